package dranelor.softgenius;

public class DraneLor0 {

    /**
     * Constructor de la clase DraneLor0.
     * 
     * Este constructor invoca el método de pruebas.
     */
    public DraneLor0() {
        pruebas();
    }

    /**
     * Método de pruebas de la clase DraneLor0; actualmente no realiza ninguna acción.
     */
    private void pruebas() {
    }

    /**
     * Método principal para ejecutar el programa.
     * 
     * @param args Argumentos de la línea de comandos (no se utilizan en este caso).
     */
    public static void main(String[] args) {
        new DraneLor0(); // Inicializa la clase DraneLor0.
    }
}
