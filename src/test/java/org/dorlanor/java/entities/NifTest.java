/*
 * JUnit 4 tests that fix Nif's expected contract: a DNI range of 0 to 99,999,999, letter
 * calculation, eight-digit zero-padded text, parsing, and equality that also works in hash sets.
 * Wherever input is rejected, the expected result is DEFECTO, the no-argument Nif.
 */
package org.dorlanor.java.entities;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class NifTest {

    /**
     * Shared default instance; the tests only compare against it or print it and never modify it.
     */
    private static final Nif DEFECTO = new Nif();

    @Test
    public void construirCalculaLetraODefecto() {
        assertEquals('Z', new Nif(12345678).getLetra());
        // DNI fuera de rango: NIF defecto
        assertEquals(DEFECTO, new Nif(-1));
        assertEquals(DEFECTO, new Nif(100_000_000));
    }

    @Test
    public void setDniCambiaSoloSiValido() {
        Nif nif = new Nif(1);
        nif.setDni(12345678);
        assertEquals(new Nif(12345678), nif);
        // An out-of-range DNI is expected to leave the previous value untouched rather than reset
        // it to the default.
        nif.setDni(-1);
        assertEquals(new Nif(12345678), nif);
    }

    @Test
    public void validarDniLimites() {
        assertTrue(Nif.validarDni(0));
        assertTrue(Nif.validarDni(99_999_999));
        assertFalse(Nif.validarDni(-1));
        assertFalse(Nif.validarDni(100_000_000));
    }

    @Test
    public void calcularYValidarLetra() {
        assertEquals('Z', Nif.calcularLetra(12345678));
        assertTrue(Nif.validarNif(12345678, 'Z'));
        assertFalse(Nif.validarNif(12345678, 'A'));
    }

    @Test
    public void toStringRellenaOchoDigitos() {
        // DNI 1 is padded to eight digits; the default is expected to print as DNI 0 with letter
        // T.
        assertEquals("00000001R", new Nif(1).toString());
        assertEquals("00000000T", DEFECTO.toString());
    }

    @Test
    public void parseNifLeeODefecto() {
        assertEquals(new Nif(12345678), Nif.parseNif("12345678Z"));
        // Input that is too short and a non-digit among the first eight characters are both
        // expected to fall back to the default.
        assertEquals(DEFECTO, Nif.parseNif("1234"));
        assertEquals(DEFECTO, Nif.parseNif("1234567XZ"));
        assertEquals(DEFECTO, Nif.parseNif(null));
    }

    @Test
    public void equalsComparaDniYLetra() {
        assertEquals(new Nif(12345678), new Nif(12345678));
        assertNotEquals(new Nif(12345678), new Nif(12345679));
        // A Nif is never equal to its own string form, even when the text matches.
        assertNotEquals(new Nif(), "00000000T");
        // NIF iguales deben servir como claves de hash
        assertTrue(new HashSet<>(List.of(new Nif(1))).contains(new Nif(1)));
    }
}
