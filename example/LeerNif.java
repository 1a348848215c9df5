/*
 * Parses each argument as a NIF, prints the parsed value and reports whether the typed letter
 * matches the one computed from its DNI.
 */
import org.dorlanor.java.entities.Nif;

public class LeerNif {

    public static void main(String[] args) {
        for (String txtNif : args) {
            Nif nif = Nif.parseNif(txtNif);
            // The typed letter is the ninth character, at index 8; shorter input such as "1234"
            // gets a space, which then counts as incorrect.
            char letra = txtNif.length() > 8 ? txtNif.charAt(8) : ' ';
            System.out.println(txtNif + " -> " + nif + " letra "
                    + (Nif.validarNif(nif.getDni(), letra) ? "correcta" : "incorrecta"));
        }
    }
}
