/*
 * Captures what Main.main prints by swapping System.out for a UTF-8 buffer, then checks the output
 * for the connection message, a time line and the quote lists.
 */
package dalrato;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MainTest {
	static String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			Main.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void printsLoginTimeStocksAndQuotes() {
		String out = run("CL2612", "GC2612");
		assertTrue(out.contains("海期報價伺服器登入成功!!"));
		// (?s) lets .* cross newlines, so this matches a line holding only digits:digits:digits
		// anywhere in the output.
		assertTrue(out.matches("(?s).*\n\\d+:\\d+:\\d+\n.*"));
		assertTrue(out.contains("[NYMEX, Crude Oil, 74.8, 75.3, 74.5, 75.12, 74.9, 3, 74.9, 75.11, 12, 75.13, 8, 15230]"));
		assertTrue(out.contains("[GC2612, Gold, 2019.5, 5, 2020.5, 7, 2020.0, 5.0, 0.002481389578163684, 2, 8830, 2025.0, 2001.0, 2015.0]"));
	}

	@Test
	public void errorPathsKeepQuoteOrLoseConnection() {
		FOnNotifyQuote.msg = "kept";
		run("XX0000");
		new FOnNotifyQuote().callback((short) 9);
		assertEquals("kept", FOnNotifyQuote.msg);
		System.setProperty("dalrato.quotes", "missing.csv");
		try {
			assertTrue(run().contains("海期報價中斷!!"));
		} finally {
			// System properties are shared by the whole JVM, so clearing this one keeps it from
			// reaching later tests.
			System.clearProperty("dalrato.quotes");
		}
	}
}
