package com.solvidex.dragonsuper.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothServerSocket;

import com.solvidex.dragonsuper.GameRunner;
import com.solvidex.dragonsuper.gameLow.PlayerData.Locations;
import com.solvidex.dragonsuper.gameLow.PlayerData.Players;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Instant;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * A Bluetooth match created, or joined, on this phone. The test plays the other phone from the
 * other end of the socket, with the messages of BluetoothConnection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class BluetoothMatchTest {
	GameRunner runner = new GameRunner();
	BufferedReader fromGame;
	OutputStream toGame;
	BluetoothDevice other;

	@Test
	public void connectsThenCarriesChoicesMovesAndHits() throws Exception {
		// Create; Luffy, back from the locations to Zoro, and the dragon den
		menu("tap 168 269", "wait 3", "tap 80 220", "tap 447 30", "back", "tap 80 156", "tap 447 30", "tap 98 161",
				"tap 447 30");

		// The other phone connects; each sends its pick
		ShadowBluetoothServerSocket server = Shadow.extract(BluetoothConnection.current.serverSocket);
		MatchScreenWorld world = match(server.deviceConnected(other), BluetoothConnection.choice(Players.ZORO, 0,
				Locations.DragonDen), BluetoothConnection.choice(Players.BROLY, 0, Locations.Waterfall));
		assertEquals(Players.BROLY, world.playerData.getPlayer2());
		// The creator's location stands
		assertEquals(Locations.DragonDen, world.playerData.getLocation());
		assertSame(world.player1, world.multiPlayer());

		// The other phone's fighter walks left, then hits
		float x = world.player2.position.x;
		send(BluetoothConnection.move(1, x));
		waitFor(() -> world.player2.position.x < x - 20);
		send(BluetoothConnection.move(0, world.player2.position.x));
		send(BluetoothConnection.hit(1));
		waitFor(() -> world.player1.lifePoints < Player.MAX_LIFE_POINTS);
		assertEquals(Player.MAX_LIFE_POINTS - AttackRecieverHandler.DAMAGE[1], world.player1.lifePoints);

		// This phone's fighter walks right up to the other, and its hit is sent
		waitFor(() -> world.player1.getState() == 0);
		// Its AI takes a new button only once the hit's reaction is over, as Player1AI does
		runner.frames(0.3f);
		world.btnPressed = 2;
		waitFor(() -> world.isNear(1, world.player1, world.player2));
		assertTrue(fromGame.readLine().startsWith(BluetoothConnection.MOVE + " 2 "));
		world.btnPressed = 0;
		waitFor(() -> world.player1.getState() == 0);
		assertTrue(fromGame.readLine().startsWith(BluetoothConnection.MOVE + " 0 "));
		world.player1.setAttackValue(1);
		world.attackRecieverHandler.sendHit(world.player1, world.player2);
		assertEquals(BluetoothConnection.hit(1), fromGame.readLine());
		assertEquals(Player.MAX_LIFE_POINTS - AttackRecieverHandler.DAMAGE[1], world.player2.lifePoints);
	}

	@Test
	public void joinsAPairedPhone() throws Exception {
		// Join; Luffy; then the paired phone's row
		menu("tap 300 77", "wait 3", "tap 80 220", "tap 447 30");
		runner.play("tap 240 205");

		// The creator sends Broly and the waterfall
		MatchScreenWorld world = match(BluetoothConnection.current.socket, BluetoothConnection.choice(Players.LUFFY,
				0, Locations.DragonDen), BluetoothConnection.choice(Players.BROLY, 0, Locations.Waterfall));
		assertEquals(Players.BROLY, world.playerData.getPlayer1());
		assertEquals(Locations.Waterfall, world.playerData.getLocation());
		assertSame(world.player2, world.multiPlayer());
		// The creator's fighter walks right
		float x = world.player1.position.x;
		send(BluetoothConnection.move(2, x));
		waitFor(() -> world.player1.position.x > x + 20);
	}

	/**
	 * Starts a returning player who has had today's bonus, with Bluetooth allowed and on and the
	 * other phone paired, then plays title, fight menu, multi and the lines to MultiBluetoothScreen
	 */
	private void menu(String... lines) {
		Settings.firstTime = false;
		Settings.mDate = Instant.now().toEpochMilli();
		runner.start();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MultiBluetoothScreen.PERMISSIONS);
		BluetoothAdapter adapter = RuntimeEnvironment.getApplication()
				.getSystemService(BluetoothManager.class).getAdapter();
		shadowOf(adapter).setEnabled(true);
		other = adapter.getRemoteDevice("00:11:22:33:44:55");
		shadowOf(adapter).setBondedDevices(Set.of(other));
		for (String line : new String[] { "tap 240 160", "tap 240 160", "tap 224 52" })
			runner.play(line);
		for (String line : lines)
			runner.play(line);
		runner.play("wait 1");
		assertTrue(runner.game.getCurrentScreen() instanceof MultiBluetoothScreen);
	}

	/** Over the socket, reads this phone's pick and sends the other's; returns the match that opens */
	private MatchScreenWorld match(BluetoothSocket socket, String mine, String theirs) throws Exception {
		fromGame = new BufferedReader(new InputStreamReader(shadowOf(socket).getOutputStreamSink()));
		toGame = shadowOf(socket).getInputStreamFeeder();
		runner.frames(0.2f);
		assertEquals(mine, fromGame.readLine());
		send(theirs);
		waitFor(() -> runner.game.getCurrentScreen() instanceof MatchScreen2);
		MatchScreenWorld world = ((MatchScreen2) runner.game.getCurrentScreen()).world;
		assertEquals(PlayerData.GAME_MODE_MULTI_BLUE, world.playerData.getGameMode());
		world.introDone = true;
		return world;
	}

	/** Runs frames until the condition holds, for at most 10 s */
	private void waitFor(BooleanSupplier condition) {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			runner.frames(0.1f);
		assertTrue(condition.getAsBoolean());
	}

	private void send(String line) throws Exception {
		toGame.write((line + "\n").getBytes());
		toGame.flush();
	}
}
