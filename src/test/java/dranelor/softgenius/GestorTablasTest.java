/*
 * Runs GestorTablas against a live MySQL server on localhost:3306, preparing state with plain JDBC
 * and then checking the results through GestorTablas' own read methods. The three databases are
 * created once before any test and dropped after all of them, so every test shares them and must
 * use its own table names to avoid collisions. The ejecutar helper bypasses GestorTablas both to
 * seed rows and to provoke constraint violations that assertThrows can observe. Tests do not
 * depend on each other's tables, so their execution order does not matter.
 */
package dranelor.softgenius;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Pruebas de GestorTablas contra el servidor de localhost:3306 (usuario root, sin contraseña).
 * 
 * Las pruebas crean sus propias bases de datos al inicio y las eliminan al final;
 * cada prueba usa tablas con nombres propios.
 */
class GestorTablasTest {

    /**
     * The listing test expects this name to appear with its prefix and suffix stripped, as
     * "pruebauno".
     */
    private static final String BBDD_UNO = "bbdd_pruebauno_softgenius";
    private static final String BBDD_DOS = "bbdd_pruebados_softgenius";
    /**
     * Lacks the suffix the other two share, so the listing test expects it to be left out
     * entirely.
     */
    private static final String BBDD_SIN_FORMATO = "bbdd_pruebasinsufijo";

    /**
     * Parallel to TIPOS: index i of each array describes the same column, so both must keep the
     * same length and order.
     */
    private static final String[] COLUMNAS = {"id", "nombre", "ciudad"};
    private static final String[] TIPOS = {"INT", "VARCHAR(50)", "VARCHAR(50)"};

    /**
     * Ejecuta sentencias SQL directamente en el servidor, sin pasar por GestorTablas.
     * 
     * @param sentencias Las sentencias SQL a ejecutar, con los nombres de tabla precedidos de su base de datos.
     */
    private static void ejecutar(String... sentencias) throws SQLException {
        // The URL names no database, so every statement passed in must qualify its tables as
        // database.table.
        try (Connection conexion = DriverManager.getConnection("jdbc:mysql://localhost:3306/", "root", "");
             Statement sentencia = conexion.createStatement()) {
            for (String sql : sentencias) {
                // Statements run in the order given; the first failure throws SQLException and
                // skips the rest, which is what the assertThrows checks rely on.
                sentencia.executeUpdate(sql);
            }
        }
    }

    @BeforeAll
    static void crearBasesDeDatos() throws SQLException {
        // Dropping first lets CREATE DATABASE succeed even when databases left behind by an
        // interrupted run still exist.
        eliminarBasesDeDatos();
        ejecutar("CREATE DATABASE " + BBDD_UNO, "CREATE DATABASE " + BBDD_DOS, "CREATE DATABASE " + BBDD_SIN_FORMATO);
    }

    @AfterAll
    static void eliminarBasesDeDatos() throws SQLException {
        // La base de datos con la tabla foránea se elimina antes que la de la tabla primaria
        ejecutar("DROP DATABASE IF EXISTS " + BBDD_DOS, "DROP DATABASE IF EXISTS " + BBDD_UNO, "DROP DATABASE IF EXISTS " + BBDD_SIN_FORMATO);
    }

    @Test
    void listaLasBasesDeDatosConFormato() {
        List<String> nombres = Arrays.asList(GestorTablas.obtenerNombresBasesDeDatos("3306"));
        // Only inclusion is checked, because the server may hold other databases that also match
        // the format.
        assertTrue(nombres.containsAll(List.of("pruebauno", "pruebados")));
        assertTrue(nombres.stream().noneMatch(nombre -> nombre.contains("pruebasinsufijo")));
    }

    @Test
    void creaYEliminaUnaTabla() {
        GestorTablas.crearTabla(BBDD_UNO, "gt_tablas", COLUMNAS, TIPOS);
        assertTrue(Arrays.asList(GestorTablas.obtenerNombresTablas(BBDD_UNO)).contains("gt_tablas"));
        GestorTablas.eliminarTabla(BBDD_UNO, "gt_tablas");
        assertFalse(Arrays.asList(GestorTablas.obtenerNombresTablas(BBDD_UNO)).contains("gt_tablas"));
    }

    @Test
    void agregaModificaYEliminaUnaColumna() throws SQLException {
        GestorTablas.crearTabla(BBDD_UNO, "gt_columnas", new String[] {"id"}, new String[] {"INT"});
        GestorTablas.agregarColumnaTabla(BBDD_UNO, "gt_columnas", "edad", "INT");
        // The added column is expected at the end, after the columns given at creation.
        assertArrayEquals(new String[] {"id", "edad"}, GestorTablas.obtenerNombresColumnas(BBDD_UNO, "gt_columnas"));

        // Tras el cambio de tipo la columna guarda un texto
        GestorTablas.modificarColumnaTabla(BBDD_UNO, "gt_columnas", "edad", "VARCHAR(20)");
        ejecutar("INSERT INTO " + BBDD_UNO + ".gt_columnas VALUES (1, 'veinte')");
        // [0][1] is the first row's second column, edad, read back as a string.
        assertEquals("veinte", GestorTablas.obtenerDatosTabla(BBDD_UNO, "gt_columnas")[0][1]);

        GestorTablas.eliminarColumnaTabla(BBDD_UNO, "gt_columnas", "edad");
        assertArrayEquals(new String[] {"id"}, GestorTablas.obtenerNombresColumnas(BBDD_UNO, "gt_columnas"));
        assertEquals(1, GestorTablas.obtenerNumeroColumnasTabla(BBDD_UNO, "gt_columnas"));
    }

    @Test
    void creaClavesPrimariaYForanea() throws SQLException {
        GestorTablas.crearTabla(BBDD_UNO, "gt_padres", COLUMNAS, TIPOS);
        GestorTablas.crearClavePrimaria(BBDD_UNO, "gt_padres", "id");
        ejecutar("INSERT INTO " + BBDD_UNO + ".gt_padres VALUES (1, 'Ana', 'Sevilla')");
        // Repeating id 1 breaks the primary key just created, so the server rejects the insert.
        assertThrows(SQLException.class, () -> ejecutar("INSERT INTO " + BBDD_UNO + ".gt_padres VALUES (1, 'Luis', 'Vigo')"));

        GestorTablas.crearTabla(BBDD_DOS, "gt_hijos", new String[] {"id", "padre"}, new String[] {"INT", "INT"});
        // The tables live in different databases, so the referenced database and table come first,
        // then the referencing ones, then the constraint name.
        GestorTablas.crearClaveForanea(BBDD_UNO, BBDD_DOS, "gt_padres", "id", "gt_hijos", "padre", "fk_gt_hijos_padre");
        ejecutar("INSERT INTO " + BBDD_DOS + ".gt_hijos VALUES (1, 1)");
        // padre 9 has no matching gt_padres.id, so the foreign key rejects the row, while padre 1
        // above was accepted.
        assertThrows(SQLException.class, () -> ejecutar("INSERT INTO " + BBDD_DOS + ".gt_hijos VALUES (2, 9)"));
    }

    @Test
    void insertaUnaFilaCompleta() {
        GestorTablas.crearTabla(BBDD_UNO, "gt_filas", COLUMNAS, TIPOS);
        GestorTablas.insertarFilaCompleta(BBDD_UNO, "gt_filas", new String[] {"1", "Ana", "Sevilla"});
        // Values go in as strings and, including the INT id, come back as strings.
        assertArrayEquals(new String[][] {{"1", "Ana", "Sevilla"}}, GestorTablas.obtenerDatosTabla(BBDD_UNO, "gt_filas"));
    }

    @Test
    void leeLaTablaUnRangoYUnaFila() throws SQLException {
        GestorTablas.crearTabla(BBDD_UNO, "gt_lectura", COLUMNAS, TIPOS);
        ejecutar("INSERT INTO " + BBDD_UNO + ".gt_lectura VALUES (1, 'Ana', 'Sevilla'), (2, 'Luis', 'Vigo'), (3, 'Eva', 'Lugo')");
        assertEquals(3, GestorTablas.obtenerDatosTabla(BBDD_UNO, "gt_lectura").length);
        // With arguments 2 and 1 the expected result is the two rows after the first, so the call
        // must skip one row and return two.
        assertArrayEquals(new String[][] {{"2", "Luis", "Vigo"}, {"3", "Eva", "Lugo"}},
                GestorTablas.obtenerRangoDeFilas(BBDD_UNO, "gt_lectura", 2, 1));
        // The id comes first here, unlike the other methods, which take the database and table
        // first; it selects the row whose id is 3.
        assertArrayEquals(new String[] {"3", "Eva", "Lugo"}, GestorTablas.obtenerFila(3, BBDD_UNO, "gt_lectura"));
    }

    @Test
    void actualizaCamposPorID() throws SQLException {
        GestorTablas.crearTabla(BBDD_UNO, "gt_edicion", COLUMNAS, TIPOS);
        ejecutar("INSERT INTO " + BBDD_UNO + ".gt_edicion VALUES (1, 'Ana', 'Sevilla'), (2, 'Luis', 'Vigo')");
        GestorTablas.actualizarCampoPorID(BBDD_UNO, "gt_edicion", 2, "ciudad", "Lugo");
        GestorTablas.actualizarVariosCamposPorID(BBDD_UNO, "gt_edicion", 1, new String[] {"nombre", "ciudad"}, new String[] {"Eva", "Cadiz"});
        // Row 1 gets both fields changed in one call and row 2 gets a single field, while the
        // columns left untouched keep their values.
        assertArrayEquals(new String[][] {{"1", "Eva", "Cadiz"}, {"2", "Luis", "Lugo"}}, GestorTablas.obtenerDatosTabla(BBDD_UNO, "gt_edicion"));
    }

    @Test
    void compruebaDuplicadosYCuentaBusquedas() throws SQLException {
        GestorTablas.crearTabla(BBDD_UNO, "gt_busqueda", COLUMNAS, TIPOS);
        ejecutar("INSERT INTO " + BBDD_UNO + ".gt_busqueda VALUES (1, 'Ana', 'Sevilla'), (2, 'Mariana', 'Vigo'), (3, 'Luis', 'Lugo')");
        assertTrue(GestorTablas.comprobarRegistroDuplicado(BBDD_UNO, "gt_busqueda", "Luis", "nombre"));
        // El duplicado es el valor exacto; la búsqueda cuenta lo que lo contiene
        assertFalse(GestorTablas.comprobarRegistroDuplicado(BBDD_UNO, "gt_busqueda", "Lu", "nombre"));
        // "ana" matches both "Ana" and "Mariana", so the count of 2 requires the search to ignore
        // case.
        assertEquals(2, GestorTablas.contadorRegistrosPorBusqueda(BBDD_UNO, "gt_busqueda", "ana", "nombre"));
    }

    @Test
    void devuelveVacioSinTablaSinFilaOSinValor() throws SQLException {
        // A missing table is expected to yield null instead of an exception.
        assertNull(GestorTablas.obtenerDatosTabla(BBDD_UNO, "gt_inexistente"));
        GestorTablas.crearTabla(BBDD_UNO, "gt_errores", COLUMNAS, TIPOS);
        ejecutar("INSERT INTO " + BBDD_UNO + ".gt_errores VALUES (1, 'Ana', 'Sevilla')");
        // An id with no row also gives null, not an empty array.
        assertNull(GestorTablas.obtenerFila(7, BBDD_UNO, "gt_errores"));
        assertFalse(GestorTablas.comprobarRegistroDuplicado(BBDD_UNO, "gt_errores", "", "nombre"));
    }

    @Test
    void leeLasColumnasDeLaTablaDeSuBaseDeDatos() {
        // The same table name in both databases, with different columns, checks that lookups are
        // scoped to the given database and not to the table name alone.
        GestorTablas.crearTabla(BBDD_DOS, "gt_repetida", new String[] {"cod", "alias"}, new String[] {"INT", "VARCHAR(20)"});
        GestorTablas.crearTabla(BBDD_UNO, "gt_repetida", COLUMNAS, TIPOS);
        assertArrayEquals(COLUMNAS, GestorTablas.obtenerNombresColumnas(BBDD_UNO, "gt_repetida"));
        assertArrayEquals(new String[] {"cod", "alias"}, GestorTablas.obtenerNombresColumnas(BBDD_DOS, "gt_repetida"));
        assertEquals(3, GestorTablas.obtenerNumeroColumnasTabla(BBDD_UNO, "gt_repetida"));
        assertEquals(2, GestorTablas.obtenerNumeroColumnasTabla(BBDD_DOS, "gt_repetida"));
        // Three values fit only if the column count is read from BBDD_UNO's table and not from the
        // two-column one in BBDD_DOS.
        GestorTablas.insertarFilaCompleta(BBDD_UNO, "gt_repetida", new String[] {"1", "Ana", "Sevilla"});
        assertArrayEquals(new String[][] {{"1", "Ana", "Sevilla"}}, GestorTablas.obtenerDatosTabla(BBDD_UNO, "gt_repetida"));
    }
}
