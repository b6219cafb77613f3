/*
 * Drives the plugin through the stub server's console: each test feeds scripted lines on standard
 * input, then matches the printed output and, for enabling, the config file written.
 */
package me.kitt3120.simplewarn;

import static org.junit.Assert.assertTrue;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class WarnClassTest {
	Path config = Path.of("plugins/SimpleWarn/config.yml");

	/**
	 * Deleting the file first makes each test begin from the default config.
	 */
	@Before
	public void removeConfig() { config.toFile().delete(); }

	/**
	 * Runs one whole session from enable to disable; (?s) lets the pattern span lines, and the
	 * output becomes the failure message.
	 */
	void assertRunShows(String lines, String regex) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		assertTrue(out.toString(), out.toString().matches("(?s).*" + regex + ".*"));
	}

	@Test
	public void enablingWritesDefaults() throws Exception {
		assertRunShows("", "Enabled");
		assertTrue(Files.readString(config).matches("# By ExampleAuthor\nBanned: \\[]\nMaxWarns: '5'\nWarnMessage: .*\nBanMessage: (?s).*"));
	}

	@Test
	public void warnBansAtMaxWarnsOverRestarts() throws Exception {
		// Four warnings stay under MaxWarns 5; the count outlives the restart, so one more warning
		// in a second session kicks Steve.
		assertRunShows("join Steve 10.0.0.5\n" + "warn Steve spam\n".repeat(4), "\\[Steve] .*warning : .cspam\n.*Warning sent");
		assertRunShows("join Steve 10.0.0.5\nwarn Steve spam", "Steve was kicked: .*spam");
	}

	@Test
	public void bannedIpIsRefusedAndPinged() throws Exception {
		assertRunShows("join Steve 10.0.0.5\n" + "warn Steve spam\n".repeat(5) + "join Steve 10.0.0.5\nping 10.0.0.5\nping 10.0.0.6",
				"kicked: .*banned.*10-0-0-5\n.*banned.*10-0-0-5\nA Minecraft Server\n");
	}

	@Test
	public void errorsAnswerTheSender() throws Exception {
		assertRunShows("join Alex 10.0.0.7\nAlex: warn Alex spam\nwarn Bob spam\nwarn Alex no spam",
				"Alex] .*No permissions\n.*not online\n.*/warn <player> <reason>");
	}
}
