/*
 * Runs the pairing screen inside the game loop. The constructor closes any link left in
 * BluetoothConnection.current and creates a new connection whose handler, on the main looper, only
 * copies each report into the messages queue. Each update retries start until the permissions are
 * granted and the radio is on, then drains the queue through handle. handle sends this phone's
 * pick once the link is connected and stores the other phone's pick when it is read; that same
 * update then hands playerData to LoadingScreen2 and leaves the link open in
 * BluetoothConnection.current, while backPressed stops it instead.
 */
package com.solvidex.dragonsuper.gameLow;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.widget.Toast;

import com.solvidex.dragonsuper.framework.Game;
import com.solvidex.dragonsuper.framework.Input.TouchEvent;
import com.solvidex.dragonsuper.framework.gl.Camera2D;
import com.solvidex.dragonsuper.framework.impl.GLScreen;
import com.solvidex.dragonsuper.framework.math.OverlapTester;
import com.solvidex.dragonsuper.framework.math.Rectangle;
import com.solvidex.dragonsuper.framework.math.Vector2;
import com.solvidex.dragonsuper.framework.text.GLText;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Connects the two phones of a Bluetooth match. Creating (mode 1) makes this phone discoverable
 * and waits for the other; joining (-1) lists the paired phones and those discovery finds, and
 * connects to the one tapped. Once connected each phone sends its pick (player 1, its
 * transformation and the location from the creator, player 2 and its transformation from the
 * joiner), and the match loads when the other's pick arrives.
 */
public class MultiBluetoothScreen extends GLScreen {
	/** The runtime permissions the radio needs on this Android version (all in the manifest) */
	static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= 31
			? new String[] {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
					Manifest.permission.BLUETOOTH_ADVERTISE}
			: new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
	/** The phones to join are listed in rows from LIST_TOP down */
	static final int MAX_ROWS = 6;
	/**
	 * Row i's rectangle starts at y = 190 - 30 * i, so the sixth row (i = 5) starts at 40; present
	 * draws the matching name 5 above that.
	 */
	static final float LIST_TOP = 190;
	static final float ROW_HEIGHT = 30;

	/**
	 * Only 1 takes the creator's branches, and update, start, handle and choice treat any other
	 * value as joining; dispose, though, cleans up discovery only for -1.
	 */
	int mode;
	PlayerData playerData;
	BluetoothAdapter adapter;
	BluetoothConnection connection;
	Camera2D guiCam;
	Vector2 touchPoint;
	GLText glText;
	Rectangle[] rows = new Rectangle[MAX_ROWS];
	/** The connection's reports, handled in update on the game's thread */
	final Queue<Message> messages = new ConcurrentLinkedQueue<>();
	/** Paired phones and those discovery finds */
	final List<BluetoothDevice> devices = new CopyOnWriteArrayList<>();
	String status = "Waiting for Bluetooth...";
	/**
	 * Filled by MESSAGE_DEVICE_NAME; if the connected state is handled before that message, the
	 * status reads "Connected to " with nothing after it.
	 */
	String deviceName = "";
	/** Whether Android was asked to turn Bluetooth on, and whether listening or discovery began */
	boolean asked = false, started = false;
	/**
	 * Set in handle while the queue drains and checked right after in the same update.
	 */
	boolean choiceArrived = false;

	final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Registered only for ACTION_FOUND, so the extra is the found phone; the contains
			// check keeps a paired phone that discovery finds again from being listed twice. It
			// runs on the main thread while update and present read the same list, which is why
			// devices is a copy-on-write list.
			BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			if (!devices.contains(device))
				devices.add(device);
		}
	};

	public MultiBluetoothScreen(Game game, int mode, PlayerData playerData) {
		super(game);
		this.mode = mode;
		this.playerData = playerData;
		guiCam = new Camera2D(glGraphics, 480, 320);
		touchPoint = new Vector2();
		for (int i = 0; i < MAX_ROWS; i++)
			rows[i] = new Rectangle(20, LIST_TOP - i * ROW_HEIGHT, 440, ROW_HEIGHT);
		adapter = ((BluetoothManager) glGame.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		// A link left from an earlier match is closed
		if (BluetoothConnection.current != null)
			BluetoothConnection.current.stop();
		// Android recycles a Message once its handler returns, so a copy is queued for update to
		// read later on the game's thread.
		connection = new BluetoothConnection(adapter, new Handler(Looper.getMainLooper(), new Handler.Callback() {
			public boolean handleMessage(Message message) {
				messages.add(Message.obtain(message));
				return true;
			}
		}));
		// Kept in the static field so the link outlives this screen; backPressed clears it.
		BluetoothConnection.current = connection;
		// Runtime permission requests exist from API 23 on and must be made on the UI thread;
		// update calls granted every frame, so start follows as soon as the user grants them.
		if (Build.VERSION.SDK_INT >= 23 && !granted()) {
			Runnable run = new Runnable() {
				public void run() {
					glGame.requestPermissions(PERMISSIONS, 0);
				}
			};
			glGame.runOnUiThread(run);
		}
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		// start is retried each frame until it sets started, which needs the radio on as well as
		// the permissions.
		if (!started && granted())
			start();
		Message message;
		while ((message = messages.poll()) != null)
			handle(message);
		// Returning here keeps this update from acting on touches once the screen has been
		// replaced.
		if (choiceArrived) {
			playerData.setGameMode(PlayerData.GAME_MODE_MULTI_BLUE);
			game.setScreen(new LoadingScreen2(game, LoadingScreen2.MULTI_BLUETOOTH_MATCH, playerData));
			return;
		}
		for (TouchEvent event : touchEvents) {
			// Only the joiner taps, and only while no link is listening, connecting or connected.
			if (event.type != TouchEvent.TOUCH_UP || mode == 1
					|| connection.state != BluetoothConnection.STATE_NONE)
				continue;
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			// Row i stands for devices.get(i), the same order present draws, so phones past the
			// sixth are neither shown nor tappable.
			for (int i = 0; i < Math.min(devices.size(), MAX_ROWS); i++)
				if (OverlapTester.pointInRectangle(rows[i], touchPoint))
					connection.connect(devices.get(i));
		}
	}

	/** Once the radio may be used and is on: listens, or lists the phones to join */
	private void start() {
		// asked makes the intent fire once even though start runs again every frame until the
		// radio is on; the joiner is asked only if Bluetooth is off.
		if (!asked) {
			asked = true;
			// Making the phone discoverable also turns Bluetooth on
			Intent intent = new Intent(mode == 1 ? BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE
					: BluetoothAdapter.ACTION_REQUEST_ENABLE);
			if (mode == 1 || !adapter.isEnabled()) {
				Runnable run = new Runnable() {
					public void run() {
						glGame.startActivity(intent);
					}
				};
				glGame.runOnUiThread(run);
			}
		}
		// Until the user turns Bluetooth on this returns with started false, so update calls start
		// again.
		if (!adapter.isEnabled())
			return;
		started = true;
		if (mode == 1) {
			connection.listen();
		} else {
			// Paired phones come first; ones found by discovery are appended after them by the
			// receiver.
			devices.addAll(adapter.getBondedDevices());
			// Registered only on this branch, which is why dispose unregisters only when started
			// and joining.
			glGame.registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
			adapter.startDiscovery();
			status = "Tap the other phone";
		}
	}

	private void handle(Message message) {
		switch (message.what) {
		case Constants.MESSAGE_STATE_CHANGE:
			// Both phones write their pick on connecting, and each waits for the other's before
			// loading.
			if (message.arg1 == BluetoothConnection.STATE_CONNECTED)
				connection.write(choice());
			// Any state not listed here, such as a link that dropped, brings back the joiner's
			// prompt on either phone.
			status = message.arg1 == BluetoothConnection.STATE_LISTEN ? "Waiting for the other phone..."
					: message.arg1 == BluetoothConnection.STATE_CONNECTING ? "Connecting..."
					: message.arg1 == BluetoothConnection.STATE_CONNECTED ? "Connected to " + deviceName
					: "Tap the other phone";
			break;
		case Constants.MESSAGE_DEVICE_NAME:
			deviceName = message.getData().getString(Constants.DEVICE_NAME);
			break;
		case Constants.MESSAGE_TOAST:
			String text = message.getData().getString(Constants.TOAST);
			status = text;
			Runnable run = new Runnable() {
				public void run() {
					// A Toast must be shown from the UI thread; the same text also stays on screen
					// as the status.
					Toast.makeText(glGame, text, Toast.LENGTH_SHORT).show();
				}
			};
			glGame.runOnUiThread(run);
			break;
		case Constants.MESSAGE_READ:
			// Parsed as space-separated fields: parts[0] the CHOICE tag, parts[1] a Players name,
			// parts[2] a whole-number level and parts[3] a Locations name. A message with another
			// tag is ignored, while a bad number or unknown name throws out of update.
			String[] parts = ((String) message.obj).split(" ");
			if (!parts[0].equals(BluetoothConnection.CHOICE))
				break;
			int level = Integer.parseInt(parts[2]);
			PlayerData.Players player = PlayerData.Players.valueOf(parts[1]);
			// The creator stores the other phone as player 2 and keeps its own location; the
			// joiner stores the creator as player 1 and takes the creator's location.
			if (mode == 1) {
				playerData.setPlayer2transformationLevel(level);
				playerData.setPlayer2(player);
			} else {
				playerData.setPlayer1transformationLevel(level);
				playerData.setPlayer1(player);
				playerData.setLocation(PlayerData.Locations.valueOf(parts[3]));
			}
			choiceArrived = true;
			break;
		}
	}

	/** This phone's pick */
	private String choice() {
		if (mode == 1)
			return BluetoothConnection.choice(playerData.getPlayer1(),
					playerData.getPlayer1transformationLevel(), playerData.getLocation());
		// The joiner also sends a location, which the creator's handle ignores.
		return BluetoothConnection.choice(playerData.getPlayer2(),
				playerData.getPlayer2transformationLevel(), playerData.getLocation());
	}

	private boolean granted() {
		// Returns false at the first permission this process lacks.
		for (String permission : PERMISSIONS)
			if (glGame.checkPermission(permission, Process.myPid(), Process.myUid())
					!= PackageManager.PERMISSION_GRANTED)
				return false;
		return true;
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		glText.begin(1, 1, 1, 1);
		glText.drawCX(mode == 1 ? "Create a match" : "Join a match", 240, 280);
		glText.drawCX(status, 240, 245);
		// Shows the creator's own radio name, which is the name the joiner looks for in its list.
		if (mode == 1 && started)
			glText.drawCX("This phone: " + adapter.getName(), 240, 200);
		for (int i = 0; i < Math.min(devices.size(), MAX_ROWS); i++)
			glText.draw(BluetoothConnection.name(devices.get(i)), 40, rows[i].lowerLeft.y + 5);
		glText.end();

		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		// present draws with glText, so resume must run before the first present.
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 20, 2, 2);
	}

	@Override
	public void dispose() {
		if (started && mode == -1) {
			glGame.unregisterReceiver(receiver);
			adapter.cancelDiscovery();
		}
	}

	@Override
	public void backPressed() {
		// Clearing the static link keeps the next screen from finding a stopped connection.
		connection.stop();
		BluetoothConnection.current = null;
		game.setScreen(new LoadingScreen2(game, LoadingScreen2.INTRO_SCREEN));
	}
}
