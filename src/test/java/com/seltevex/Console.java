package com.seltevex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;

import org.bukkit.craftbukkit.Main;

/** What the stand-in server prints while the tests drive it, as a user would at its start. */
public final class Console {

    private Console() {
    }

    public static String printed(Callable<?> work) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            work.call();
        } finally {
            System.setOut(console);
        }
        return printed.toString().replace(System.lineSeparator(), "\n");
    }

    /** Carries out the start's actions, one a line. */
    public static String run(String... actions) throws Exception {
        return printed(() -> {
            for (String action : actions) {
                Main.act(action);
            }
            return null;
        });
    }
}
