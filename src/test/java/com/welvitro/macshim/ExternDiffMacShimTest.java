/*
 * Feeds two paths through standard input, which the stubbed Application turns into open-file
 * events for main, then checks the debug log captured from standard error.
 */
package com.welvitro.macshim;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

public class ExternDiffMacShimTest {

	@Test
	public void logsEachOpenedFileAndTheAppLocation() {
		// SimpleLog writes to standard error, so debug output lands in the captured stream.
		System.setProperty("org.apache.commons.logging.Log", "org.apache.commons.logging.impl.SimpleLog");
		System.setProperty("org.apache.commons.logging.simplelog.defaultlog", "debug");
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream err = System.err;
		System.setIn(new ByteArrayInputStream("a.diff\n/tmp/b.diff\n".getBytes()));
		System.setErr(new PrintStream(log, true));
		ExternDiffMacShim.main(new String[0]);
		System.setErr(err);
		String out = log.toString();
		// The relative name is expected to be logged as an absolute path against the working
		// directory.
		assertTrue(out, out.contains("name: " + new File("a.diff").getAbsolutePath()));
		assertTrue(out, out.contains("name: /tmp/b.diff"));
		assertTrue(out, out.contains("location: " + new File("ccollabexternaldiff.app").getAbsolutePath()));
	}
}
