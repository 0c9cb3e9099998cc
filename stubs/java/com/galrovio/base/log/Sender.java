/*
 * Stand-in for the operation-log client library (not served by any registry): a thread that takes
 * each queued message and sends it over TCP to host:port, length-prefixed (varint), reconnecting
 * on the next message after a failure; a message that cannot be sent is dropped.
 */
package com.galrovio.base.log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;

public class Sender {
    private final String host;
    private final int port;
    private volatile Thread thread;
    private Socket socket;

    public Sender(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void send(BlockingQueue<byte[]> queue) {
        Thread worker = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    write(queue.take());
                }
            } catch (InterruptedException ignored) {
                // stopped
            } finally {
                close();
            }
        }, "log-sender");
        worker.setDaemon(true);
        thread = worker;
        worker.start();
    }

    public boolean isRunning() {
        Thread worker = thread;
        return worker != null && worker.isAlive();
    }

    public void stop() {
        Thread worker = thread;
        if (worker != null) worker.interrupt();
        thread = null;
    }

    private void write(byte[] message) {
        try {
            if (socket == null) socket = new Socket(host, port);
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            int length = message.length;
            while ((length & ~0x7F) != 0) {
                frame.write((length & 0x7F) | 0x80);
                length >>>= 7;
            }
            frame.write(length);
            frame.write(message, 0, message.length);
            OutputStream out = socket.getOutputStream();
            out.write(frame.toByteArray());
            out.flush();
        } catch (IOException e) {
            close();
        }
    }

    private void close() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        socket = null;
    }
}
