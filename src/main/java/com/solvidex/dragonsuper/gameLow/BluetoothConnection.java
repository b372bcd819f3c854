package com.solvidex.dragonsuper.gameLow;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Bluetooth link between the two phones of a match. The creator listens, the joiner connects;
 * then both carry text lines, one message a line, on the link's own threads. It reports to its
 * handler with the codes in Constants: MESSAGE_STATE_CHANGE (arg1 the new state),
 * MESSAGE_DEVICE_NAME (the other phone's name under DEVICE_NAME), MESSAGE_READ and MESSAGE_WRITE
 * (obj the line) and MESSAGE_TOAST (the text under TOAST, when the link fails or breaks).
 * Messages: "CHOICE fighter level location" (a phone's pick; the joiner's location is unused),
 * "MOVE button x" (a phone's fighter holds a new button, at x) and "HIT attackValue" (a phone's
 * fighter landed a hit on the other).
 */
public class BluetoothConnection {
	public static final int STATE_NONE = 0;
	public static final int STATE_LISTEN = 1;
	public static final int STATE_CONNECTING = 2;
	public static final int STATE_CONNECTED = 3;

	static final String CHOICE = "CHOICE";
	static final String MOVE = "MOVE";
	static final String HIT = "HIT";

	static final String NAME = "DragonSuper";
	static final UUID GAME_UUID = UUID.fromString("6f1c2a3e-5b7d-4e8f-9a0b-1c2d3e4f5a6b");

	/** The connection the screen made, which the match goes on using */
	public static BluetoothConnection current;

	final BluetoothAdapter adapter;
	/** Where reports go: the screen's handler, then the match's */
	volatile Handler handler;
	volatile int state = STATE_NONE;
	/** Set by stop(): the threads that end then report nothing */
	private volatile boolean stopped = false;
	/** True on the phone that listened: it created the match and plays player 1 */
	boolean creator = false;
	BluetoothServerSocket serverSocket;
	BluetoothSocket socket;
	private volatile OutputStream out;
	private final ExecutorService writer = Executors.newSingleThreadExecutor();

	public BluetoothConnection(BluetoothAdapter adapter, Handler handler) {
		this.adapter = adapter;
		this.handler = handler;
	}

	public static String choice(PlayerData.Players player, int level, PlayerData.Locations location) {
		return CHOICE + " " + player + " " + level + " " + location;
	}

	public static String move(int button, float x) {
		return MOVE + " " + button + " " + x;
	}

	public static String hit(int attackValue) {
		return HIT + " " + attackValue;
	}

	/** A phone's name, or its address when it has none */
	static String name(BluetoothDevice device) {
		return device.getName() != null ? device.getName() : device.getAddress();
	}

	/** Waits on its own thread for the other phone to connect */
	public void listen() {
		creator = true;
		try {
			serverSocket = adapter.listenUsingRfcommWithServiceRecord(NAME, GAME_UUID);
		} catch (IOException e) {
			failed("Unable to wait for the other phone");
			return;
		}
		setState(STATE_LISTEN);
		new Thread(new Runnable() {
			public void run() {
				try {
					BluetoothSocket accepted = serverSocket.accept();
					serverSocket.close();
					carry(accepted, accepted.getRemoteDevice());
				} catch (IOException e) {
					failed("Connection lost");
				}
			}
		}).start();
	}

	/** Connects on its own thread to the phone that waits */
	public void connect(BluetoothDevice device) {
		adapter.cancelDiscovery();
		try {
			socket = device.createRfcommSocketToServiceRecord(GAME_UUID);
		} catch (IOException e) {
			failed("Unable to connect");
			return;
		}
		setState(STATE_CONNECTING);
		new Thread(new Runnable() {
			public void run() {
				try {
					socket.connect();
					carry(socket, device);
				} catch (IOException e) {
					failed("Unable to connect");
				}
			}
		}).start();
	}

	/** Sends one line to the other phone, on the writing thread */
	public void write(String line) {
		writer.execute(new Runnable() {
			public void run() {
				try {
					out.write((line + "\n").getBytes());
					out.flush();
					handler.obtainMessage(Constants.MESSAGE_WRITE, line).sendToTarget();
				} catch (IOException e) {
					failed("Connection lost");
				}
			}
		});
	}

	/** Closes the link; its threads end */
	public void stop() {
		stopped = true;
		state = STATE_NONE;
		try {
			if (serverSocket != null)
				serverSocket.close();
			if (socket != null)
				socket.close();
		} catch (IOException e) {
			// Already closed
		}
		writer.shutdown();
	}

	/** Reports the other phone and reads its lines until the link breaks */
	private void carry(BluetoothSocket connected, BluetoothDevice other) throws IOException {
		socket = connected;
		out = connected.getOutputStream();
		BufferedReader in = new BufferedReader(new InputStreamReader(connected.getInputStream()));
		report(Constants.MESSAGE_DEVICE_NAME, Constants.DEVICE_NAME, name(other));
		setState(STATE_CONNECTED);
		String line;
		while ((line = in.readLine()) != null)
			handler.obtainMessage(Constants.MESSAGE_READ, line).sendToTarget();
		throw new IOException("The other phone closed the link");
	}

	private void failed(String text) {
		if (stopped)
			return;
		setState(STATE_NONE);
		report(Constants.MESSAGE_TOAST, Constants.TOAST, text);
	}

	/** Reports one text under its key, as the device name and toast messages carry it */
	private void report(int what, String key, String text) {
		Message message = handler.obtainMessage(what);
		Bundle bundle = new Bundle();
		bundle.putString(key, text);
		message.setData(bundle);
		message.sendToTarget();
	}

	private void setState(int state) {
		this.state = state;
		handler.obtainMessage(Constants.MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
	}
}
