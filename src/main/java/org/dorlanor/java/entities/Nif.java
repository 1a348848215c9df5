/*
 * Models a Spanish-style identity number as an eight-digit number plus a check letter that is
 * always derived from it. Constructors, setter and parser all validate the number first. When
 * validation fails, the constructors and parser fall back to a default of 0 and 'T', while the
 * setter keeps the previous value.
 */
package org.dorlanor.java.entities;

public class Nif {

    private int dni;

    private char letra;

    public final static String LETRAS = "TRWAGMYFPDXBNJZSQVHLCKE";

    public Nif() {
        inicializarNif();
    }

    public Nif(int dni) {
        if (validarDni(dni)) {
            this.dni = dni;
            letra = calcularLetra(dni);
        } else {
            // Valor DNI Inválido: aplicamos parametros defecto
            inicializarNif();
        }
    }

    public int getDni() {
        return dni;
    }

    /**
     * Out-of-range values are silently ignored, leaving both fields unchanged.
     */
    public void setDni(int dni) {
        if (validarDni(dni)) {
            this.dni = dni;
            letra = calcularLetra(dni);
        }
    }

    public char getLetra() {
        return letra;
    }
    
    public static boolean validarDni(int dni) {
        return dni >= 0 && dni <= 99_999_999;
    }

    public static char calcularLetra(int dni) {
        // The remainder picks one of the 23 table letters, e.g. 12345678 % 23 = 14, giving 'Z'.
        return LETRAS.charAt(dni % 23);
    }

    public static boolean validarNif(int dni, char letra) {
        return letra == calcularLetra(dni);
    }

    @Override
    public String toString() {
        // Zero-pads to eight digits, so the default prints as "00000000T".
        return String.format("%08d%c", dni, letra);
    }

    @Override
    public boolean equals(Object o) {
        boolean analisisOK = false;

        if (o instanceof Nif) {
            Nif nif = (Nif) o;
            analisisOK = this.dni == nif.getDni() && this.letra == nif.getLetra();
        }

        return analisisOK;
    }

    @Override
    public int hashCode() {
        // La letra depende del DNI: basta el DNI
        return dni;
    }

    public static Nif parseNif(String txtNif) {
        Nif nif;

        try {
            // Any characters after the eighth, including a letter, are ignored and the letter is
            // recomputed; null, short or non-numeric text falls to the catch.
            String txtDni = txtNif.substring(0, 8);
            int dni = Integer.parseInt(txtDni);
            nif = new Nif(dni);
        } catch (Exception e) {
            // Cadena NIF Inválido: asignamos NIF defecto
            nif = new Nif();
        }

        return nif;
    }

    private void inicializarNif() {
        this.dni = 0;
        // 'T' is the letter computed for 0, keeping the default consistent.
        this.letra = 'T';
    }
}
