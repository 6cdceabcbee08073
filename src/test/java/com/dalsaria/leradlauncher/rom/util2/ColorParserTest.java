package com.dalsaria.leradlauncher.rom.util2;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tag and gradient colours arrive from the server as strings; a bad or missing one must not break
 * the card but fall back to the caller's default.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorParserTest {

    @Test
    public void serverColoursParseWithOrWithoutHash() {
        assertEquals(0xFF2FA0E3, ColorParser.parseColor("#FF2FA0E3"));
        assertEquals(0xFF2FA0E3, ColorParser.parse("2FA0E3"));
    }

    @Test
    public void missingOrMalformedColourGivesTheDefault() {
        assertEquals(Color.RED, ColorParser.parseColor("", Color.RED));
        assertEquals(Color.RED, ColorParser.parseColor("#GG0000", Color.RED));
        assertEquals(Color.TRANSPARENT, ColorParser.parseColor(null));
    }
}
