import dranelor.softgenius.GestorTablas;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;

/**
 * Ejemplo de un programa que llama a GestorTablas, como lo haría el front end.
 * 
 * Crea (de nuevo) la base de datos bbdd_ejemplo_softgenius, una tabla con su clave primaria,
 * inserta dos filas, actualiza una por su id e imprime lo que queda.
 */
public class EjemploGestorTablas {

    public static void main(String[] args) throws Exception {
        String bbdd = "bbdd_ejemplo_softgenius";

        // GestorTablas no tiene llamada para crear bases de datos: se crea aquí con JDBC
        try (Connection conexion = DriverManager.getConnection("jdbc:mysql://localhost:3306/", "root", "");
             Statement sentencia = conexion.createStatement()) {
            sentencia.executeUpdate("DROP DATABASE IF EXISTS " + bbdd);
            sentencia.executeUpdate("CREATE DATABASE " + bbdd);
        }

        GestorTablas.crearTabla(bbdd, "clientes", new String[] {"id", "nombre", "ciudad"}, new String[] {"INT", "VARCHAR(50)", "VARCHAR(50)"});
        GestorTablas.crearClavePrimaria(bbdd, "clientes", "id");
        GestorTablas.insertarFilaCompleta(bbdd, "clientes", new String[] {"1", "Ana", "Sevilla"});
        GestorTablas.insertarFilaCompleta(bbdd, "clientes", new String[] {"2", "Luis", "Vigo"});
        GestorTablas.actualizarCampoPorID(bbdd, "clientes", 2, "ciudad", "Lugo");

        System.out.println("Bases de datos: " + Arrays.toString(GestorTablas.obtenerNombresBasesDeDatos("3306")));
        System.out.println("Columnas: " + Arrays.toString(GestorTablas.obtenerNombresColumnas(bbdd, "clientes")));
        for (String[] fila : GestorTablas.obtenerDatosTabla(bbdd, "clientes")) {
            System.out.println("Fila: " + Arrays.toString(fila));
        }
    }
}
