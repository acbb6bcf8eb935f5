package dranelor.softgenius;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GestorTablas {
    
    private static final String URL = "jdbc:mysql://localhost:3306/";
    private static final String USER = "root";
    private static final String PASSWORD = "";

    /**
     * Obtiene los datos de una tabla de una base de datos específica.
     * 
     * @param nombreBaseDatos Nombre de la base de datos.
     * @param nombreTabla     Nombre de la tabla de la que se desean obtener los datos.
     * @return Una matriz bidimensional que contiene los datos de la tabla.
     */
    public static String[][] obtenerDatosTabla(String nombreBaseDatos, String nombreTabla) {
    
        String[][] datosTabla = null; // Array para almacenar los datos de la tabla.

        // Consulta para seleccionar todos los datos de la tabla especificada.
        String consultaTabla = "SELECT * FROM " + nombreTabla;

        try {
            // Establecer la conexión a la base de datos especificada.
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);

            // Crear el objeto Statement.
            Statement statement = conexion.createStatement();

            // Ejecutar la consulta de la tabla.
            ResultSet resultSet = statement.executeQuery(consultaTabla);

            // Obtener los metadatos de la tabla.
            ResultSetMetaData metaData = resultSet.getMetaData();

            // Obtener el número de columnas en la tabla.
            int numColumnas = metaData.getColumnCount();

            // Crear una lista dinámica para almacenar los datos de la tabla.
            List<String[]> listaDatos = new ArrayList<>();

            // Recorrer los resultados y almacenarlos en la lista.
            while (resultSet.next()) {
                String[] fila = new String[numColumnas];
                for (int i = 1; i <= numColumnas; i++) {
                    fila[i - 1] = resultSet.getString(i);
                }
                listaDatos.add(fila);
            }

            // Convertir la lista a una matriz bidimensional.
            datosTabla = listaDatos.toArray(new String[0][]);

            // Cerrar recursos.
            resultSet.close();
            statement.close();
            conexion.close();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return datosTabla;
    }
    
    /**
     * Obtiene un determinado número de filas de una tabla en una base de datos.
     * @param nombreBaseDatos El nombre de la base de datos.
     * @param nombreTabla El nombre de la tabla.
     * @param limiteFilas El número máximo de filas para obtener.
     * @param filaInicial El número de fila a partir del cual se deben obtener las filas.
     * @return Un array bidimensional que contiene los datos de las filas.
     */  
    public static String[][] obtenerRangoDeFilas(String nombreBaseDatos, String nombreTabla, int limiteFilas, int filaInicial) {
        
        // Definir la matriz bidimensional para almacenar los datos
        String[][] datosTabla = null;

        try {
            // Conectar a la base de datos
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            Statement statement = conexion.createStatement();

            // Crear la consulta SQL para obtener el rango de filas
            String sql = "SELECT * FROM " + nombreTabla + " LIMIT " + limiteFilas + " OFFSET " + filaInicial;

            // Ejecutar la consulta
            ResultSet resultSet = statement.executeQuery(sql);

            // Obtener información sobre el conjunto de resultados
            ResultSetMetaData metaData = resultSet.getMetaData();
            int numColumnas = metaData.getColumnCount();

            // Inicializar la matriz bidimensional con el número de filas necesarias
            datosTabla = new String[limiteFilas][numColumnas];

            // Llenar la matriz bidimensional con los datos de las filas
            int fila = 0;
            while (resultSet.next()) {
                for (int i = 1; i <= numColumnas; i++) {
                    datosTabla[fila][i - 1] = resultSet.getString(i);
                }
                fila++;
            }

            // Dejar en la matriz solo las filas leídas
            datosTabla = Arrays.copyOf(datosTabla, fila);

            // Cerrar la conexión y los recursos
            conexion.close();
            statement.close();
            resultSet.close();
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
        }
        return datosTabla;
    }

    /**
     * Obtiene los datos de una fila de la tabla.
     *
     * @param id               El valor del campo identificador de la fila que se desea obtener.
     * @param nombreBaseDatos  El nombre de la base de datos donde se encuentra la tabla.
     * @param nombreTabla      El nombre de la tabla de la cual se desea obtener la fila.
     * @return Un array de String que contiene los datos de la fila.
     */
    public static String[] obtenerFila(int id, String nombreBaseDatos, String nombreTabla) {
        
        // Definir el array para almacenar los datos de la fila
        String[] datos = null;

        // Consulta SQL para obtener la fila por su identificador
        String consultaFila = "SELECT * FROM " + nombreTabla + " WHERE " + obtenerNombrePrimeraColumna(nombreBaseDatos, nombreTabla) + " = ?";

        try {
            // Establecer la conexión a la base de datos
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);

            // Preparar el statement
            PreparedStatement statement = conexion.prepareStatement(consultaFila);
            statement.setInt(1, id);

            // Ejecutar la consulta
            ResultSet resultSet = statement.executeQuery();

            // Obtener el número de columnas de la tabla
            ResultSetMetaData metaData = resultSet.getMetaData();
            int numColumnas = metaData.getColumnCount();

            // Recorrer los resultados y almacenarlos en el array
            if (resultSet.next()) {
                datos = new String[numColumnas];
                for (int i = 1; i <= numColumnas; i++) {
                    datos[i - 1] = resultSet.getString(i);
                }
            }

            // Cerrar recursos
            resultSet.close();
            statement.close();
            conexion.close();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return datos;
    }
            
    /**
     * Obtiene el nombre de la primera columna de una tabla en una base de datos específica.
     * @param BBDD El nombre de la base de datos.
     * @param nombreTabla El nombre de la tabla.
     * @return El nombre de la primera columna de la tabla especificada.
     */
    private static String obtenerNombrePrimeraColumna(String BBDD, String nombreTabla) {
        
        // Variable para almacenar el nombre de la primera columna
        String nombrePrimeraColumna = null;

        // Consulta SQL para obtener la información de las columnas de la base de datos actual
        String consultaColumna = "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION LIMIT 1";

        try {
            // Establecer la conexión a la base de datos
            Connection conn = DriverManager.getConnection(URL + BBDD, USER, PASSWORD);

            // Preparar el statement
            PreparedStatement statement = conn.prepareStatement(consultaColumna);
            statement.setString(1, nombreTabla);

            // Ejecutar la consulta
            ResultSet resultSet = statement.executeQuery();

            // Recorrer los resultados y obtener el nombre de la primera columna
            if (resultSet.next()) {
                nombrePrimeraColumna = resultSet.getString("COLUMN_NAME");
            }

            // Cerrar recursos
            resultSet.close();
            statement.close();
            conn.close();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return nombrePrimeraColumna;
    }
    
    /**
     * Crea una tabla en la base de datos especificada con las columnas y tipos de datos proporcionados.
     *
     * @param nombreBaseDatos       El nombre de la base de datos donde se creará la tabla.
     * @param nombreTabla           El nombre de la tabla que se desea crear.
     * @param listaNombreColumnas   Un array que contiene los nombres de las columnas de la tabla.
     * @param listaTipoColumnas     Un array que contiene los tipos de datos de cada columna correspondiente.
     */
    public static void crearTabla(String nombreBaseDatos, String nombreTabla, String[] listaNombreColumnas, String[] listaTipoColumnas) {
        
        // Establecer conexión con la base de datos
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            Statement sentencia = conexion.createStatement();
            
            String consulta = "CREATE TABLE " + nombreTabla + " ( ";
            
            // Recorrer los arrays y agregar cada columna con su tipo de dato correspondiente
            for (int i = 0; i < listaNombreColumnas.length; i++) {
                if (i == listaNombreColumnas.length - 1) {
                    // Si es la última columna, no agregamos una coma al final
                    consulta += listaNombreColumnas[i] + " " + listaTipoColumnas[i] + ")";
                } else {
                    consulta += listaNombreColumnas[i] + " " + listaTipoColumnas[i] + ", ";
                }
            }
                        
            sentencia.executeUpdate(consulta);
            
            // Cerrar la conexión
            sentencia.close();
            conexion.close();
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
        
    /**
     * Elimina la tabla especificada de la base de datos.
     * 
     * @param nombreBaseDatos Nombre de la base de datos.
     * @param nombreTablaAEliminar Nombre de la tabla a eliminar.
     */
    public static void eliminarTabla(String nombreBaseDatos, String nombreTablaAEliminar) {
        
        // Establecer conexión con la base de datos
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            Statement sentencia = conexion.createStatement();
            
            String consulta = "DROP TABLE " + nombreTablaAEliminar;
            
            sentencia.executeUpdate(consulta);
            
            // Cerrar la conexión
            sentencia.close();
            conexion.close();
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Añade una columna a una tabla existente en la base de datos.
     * 
     * @param nombreBaseDatos    El nombre de la base de datos donde se encuentra la tabla.
     * @param nombreTabla        El nombre de la tabla a modificar.
     * @param nombreColumna      El nombre de la nueva columna a agregar.
     * @param tipoDato           El tipo de dato de la nueva columna.
     */
    public static void agregarColumnaTabla(String nombreBaseDatos, String nombreTabla, String nombreColumna, String tipoDato) {
               
        // Establecer conexión con la base de datos
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            Statement sentencia = conexion.createStatement();
            
            String consulta = "ALTER TABLE " + nombreTabla + " ADD " + nombreColumna + " " + tipoDato;
                        
            sentencia.executeUpdate(consulta);
            
            // Cerrar la conexión
            sentencia.close();
            conexion.close();
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }    
    
    /**
     * Modifica el tipo de dato de una columna existente en una tabla de la base de datos.
     * 
     * @param nombreBaseDatos         El nombre de la base de datos donde se encuentra la tabla.
     * @param nombreTablaAModificar   El nombre de la tabla en la que se encuentra la columna.
     * @param nombreColumna           El nombre de la columna a modificar.
     * @param nuevoTipoDato           El nuevo tipo de dato para la columna.
     */
    public static void modificarColumnaTabla(String nombreBaseDatos, String nombreTablaAModificar, String nombreColumna, String nuevoTipoDato) {
               
        // Establecer conexión con la base de datos
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            Statement sentencia = conexion.createStatement();
            
            String consulta = "ALTER TABLE " + nombreTablaAModificar + " MODIFY COLUMN " + nombreColumna + " " + nuevoTipoDato;
            
            sentencia.executeUpdate(consulta);
            
            // Cerrar la conexión
            sentencia.close();
            conexion.close();
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Elimina una columna existente de una tabla en la base de datos.
     * 
     * @param nombreBaseDatos         El nombre de la base de datos donde se encuentra la tabla.
     * @param nombreTablaAModificar   El nombre de la tabla en la que se encuentra la columna a eliminar.
     * @param nombreColumna           El nombre de la columna a eliminar.
     */
    public static void eliminarColumnaTabla(String nombreBaseDatos, String nombreTablaAModificar, String nombreColumna) {
               
        // Establecer conexión con la base de datos
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            Statement sentencia = conexion.createStatement();
            
            String consulta = "ALTER TABLE " + nombreTablaAModificar + " DROP COLUMN " + nombreColumna;
                        
            sentencia.executeUpdate(consulta);
            
            // Cerrar la conexión
            sentencia.close();
            conexion.close();
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Crea una clave primaria en una tabla de la base de datos.
     * 
     * @param nombreBaseDatos          El nombre de la base de datos donde se encuentra la tabla.
     * @param nombreTabla              El nombre de la tabla en la que se creará la clave primaria.
     * @param nombreColumnaAModificar  El nombre de la columna que se establecerá como clave primaria.
     */
    public static void crearClavePrimaria(String nombreBaseDatos, String nombreTabla, String nombreColumnaAModificar) {
               
        // Establecer conexión con la base de datos
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            Statement sentencia = conexion.createStatement();
            
            String consulta = "ALTER TABLE " + nombreTabla + " ADD CONSTRAINT descripcion PRIMARY KEY (" + nombreColumnaAModificar + ")";
                        
            sentencia.executeUpdate(consulta);
            
            // Cerrar la conexión
            sentencia.close();
            conexion.close();
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Crea una clave foránea en una tabla de la base de datos.
     *
     * @param nombreBaseDatosPrimaria      El nombre de la base de datos donde se encuentra la tabla **primaria**.
     * @param nombreBaseDatosForanea       El nombre de la base de datos donde se encuentra la tabla **foránea**.
     * @param nombreTablaPrimaria          El nombre de la tabla **primaria** con la clave principal.
     * @param columnaPrimaria              El nombre de la columna en la tabla **primaria** que se utilizará como clave principal.
     * @param nombreTablaForanea           El nombre de la tabla **foránea** donde se creará la clave foránea.
     * @param columnaForanea               El nombre de la columna en la tabla **foránea** que se utilizará como clave foránea.
     * @param constraint                   El nombre que se le dará a la restricción de clave foránea.
     */
    public static void crearClaveForanea(String nombreBaseDatosPrimaria, String nombreBaseDatosForanea, String nombreTablaPrimaria, String columnaPrimaria,
                                          String nombreTablaForanea, String columnaForanea, String constraint) {
        
        // Conectar a la base de datos
        try {
            Connection conexion = DriverManager.getConnection(URL, USER, PASSWORD);
            Statement sentencia = conexion.createStatement();
            
            String consulta = "ALTER TABLE " + nombreBaseDatosForanea + "." + nombreTablaForanea + " ";
            consulta += "ADD CONSTRAINT " + constraint + " ";
            consulta += "FOREIGN KEY (" + columnaForanea + ") ";
            consulta += "REFERENCES " + nombreBaseDatosPrimaria + "." + nombreTablaPrimaria + " (" + columnaPrimaria + ")";
                        
            sentencia.executeUpdate(consulta);
            
            // Cerrar la conexión
            sentencia.close();
            conexion.close();
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Inserta una fila completa en una tabla de la base de datos con los datos proporcionados.
     * 
     * @param nombreBaseDatos          El nombre de la base de datos donde se encuentra la tabla.
     * @param nombreTabla              El nombre de la tabla donde se insertará la fila.
     * @param listaDatosAInsertar      Un array que contiene los datos a insertar en las columnas.
     */
    public static void insertarFilaCompleta(String nombreBaseDatos, String nombreTabla, String[] listaDatosAInsertar) {
               
        // Establecer conexión con la base de datos
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            
            // Obtener la información de columnas de la tabla
            String[] nombresColumnas = obtenerNombresColumnas(nombreBaseDatos, nombreTabla);
            
            // Construir la consulta SQL utilizando arrays con los nombres de las columnas de la tabla
            String consulta = "INSERT INTO " + nombreTabla + " (";
            for (int i = 0; i < nombresColumnas.length; i++) {
                if (i == nombresColumnas.length - 1) {
                    // Si es la última columna, no agregamos una coma al final
                    consulta += nombresColumnas[i] + ") ";
                } else {
                    consulta += nombresColumnas[i] + ", ";
                }
            }
            
            consulta += "VALUES (";
                        
            // Recorrer el array de datos a insertar y agregar un parámetro por cada valor
            for (int i = 0; i < listaDatosAInsertar.length; i++) {
                if (i == listaDatosAInsertar.length - 1) {
                    // Si es el último valor, no agregamos una coma al final
                    consulta += "?)";
                } else {
                    consulta += "?, ";
                }
            }
            
            PreparedStatement sentencia = conexion.prepareStatement(consulta);
            for (int i = 0; i < listaDatosAInsertar.length; i++) {
                sentencia.setString(i + 1, listaDatosAInsertar[i]);
            }
            
            sentencia.executeUpdate();
            
            // Cerrar la conexión
            sentencia.close();
            conexion.close();
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Actualiza uno o varios campos en una fila de una tabla utilizando el ID.
     * 
     * @param nombreBaseDatos       El nombre de la base de datos donde se encuentra la tabla.
     * @param nombreTabla           El nombre de la tabla donde se actualizará la fila.
     * @param filaID                El valor de la primera columna de la tabla que identifica la fila a actualizar.
     * @param nombresColumnas       Un array con los nombres de las columnas a actualizar.
     * @param datosAInsertar        Un array con los nuevos datos para las columnas correspondientes.
     */
    public static void actualizarVariosCamposPorID(String nombreBaseDatos, String nombreTabla, int filaID, String[] nombresColumnas, String[] datosAInsertar) {
        
        // Establecer conexión con la base de datos
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);

            // Construir la consulta SQL para actualizar las columnas especificadas utilizando arrays con los nombres de las columnas de la tabla
            String consulta = "UPDATE " + nombreTabla + " SET ";
            for (int i = 0; i < nombresColumnas.length; i++) {
                if (i == nombresColumnas.length - 1) {
                    // Si es la última columna, no agregamos una coma al final
                    consulta += nombresColumnas[i] + " = ? ";
                } else {
                    consulta += nombresColumnas[i] + " = ?, ";
                }
            }
            consulta += "WHERE " + obtenerNombrePrimeraColumna(nombreBaseDatos, nombreTabla) + " = " + filaID;

            PreparedStatement sentencia = conexion.prepareStatement(consulta);
            for (int i = 0; i < nombresColumnas.length; i++) {
                sentencia.setString(i + 1, datosAInsertar[i]);
            }

            sentencia.executeUpdate();

            // Cerrar la conexión
            sentencia.close();
            conexion.close();

        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Actualiza un campo específico en una fila de una tabla utilizando el ID.
     * 
     * @param nombreBaseDatos       El nombre de la base de datos donde se encuentra la tabla.
     * @param nombreTabla           El nombre de la tabla donde se actualizará la fila.
     * @param filaID                El valor de la primera columna de la tabla que identifica la fila a actualizar.
     * @param nombreColumna         El nombre de la columna que se desea actualizar.
     * @param datoAInsertar         El nuevo dato para la columna correspondiente.
     */
    public static void actualizarCampoPorID(String nombreBaseDatos, String nombreTabla, int filaID, String nombreColumna, String datoAInsertar) {
        
        // Establecer conexión con la base de datos
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            
            String consulta = "UPDATE " + nombreTabla + " SET " + nombreColumna + " = ? WHERE " + obtenerNombrePrimeraColumna(nombreBaseDatos, nombreTabla) + " = " + filaID;            
            
            PreparedStatement sentencia = conexion.prepareStatement(consulta);
            sentencia.setString(1, datoAInsertar);
            
            sentencia.executeUpdate();
            
            // Cerrar la conexión
            sentencia.close();
            conexion.close();
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
  
    /**
     * Obtiene los nombres de las bases de datos que cumplen con un formato específico en el puerto indicado.
     * 
     * @param puerto El puerto de conexión.
     * @return Un array con los nombres de las bases de datos que cumplen con los criterios especificados.
     */
    public static String[] obtenerNombresBasesDeDatos(String puerto) {
        // Lista para almacenar los nombres de las bases de datos formateados
        ArrayList<String> nombresBasesDeDatos = new ArrayList<>();

        // Conexión con la base de datos MySQL
        try {
            Connection conexion = DriverManager.getConnection("jdbc:mysql://localhost:" + puerto + "/", USER, PASSWORD);
            
            // Obtener los metadatos de la base de datos
            DatabaseMetaData metaData = conexion.getMetaData();
            ResultSet resultSet = metaData.getCatalogs();

            // Recorrer los resultados y obtener los nombres de las bases de datos que cumplen con el formato
            while (resultSet.next()) {
                String nombreBD = resultSet.getString(1); // Obtener el nombre de la base de datos
                // Verificar si el nombre de la base de datos cumple con el formato
                if (nombreBD.startsWith("bbdd_") && nombreBD.endsWith("_softgenius")) {
                    // Extraer el nombre de la base de datos sin el formato
                    String nombre = nombreBD.substring(5, nombreBD.length() - 11);
                    // Agregar el nombre a la lista
                    nombresBasesDeDatos.add(nombre);
                }
            }
            // Cerrar ResultSet y conexión
            resultSet.close();
            conexion.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        // Convertir la lista de nombres a un array y retornarla
        return nombresBasesDeDatos.toArray(new String[0]);
    }
    
    /**
     * Obtiene los nombres de las tablas de una base de datos.
     * 
     * @param nombreBaseDatos Nombre de la base de datos.
     * @return Un array de cadenas que contiene los nombres de las tablas de la base de datos.
     */
    public static String[] obtenerNombresTablas(String nombreBaseDatos) {
        
        // Establecer conexión con la base de datos
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            Statement sentencia = conexion.createStatement();
            ResultSet resultado = sentencia.executeQuery("SHOW TABLES");
            int numeroTablas = 0;
                        
            while(resultado.next()) {
                numeroTablas++;
            }
            
            String[] nombresTablas = new String[numeroTablas];
            resultado = sentencia.executeQuery("SHOW TABLES");
            int i = 0;
            
            while(resultado.next()) {
                nombresTablas[i] = resultado.getString(1);
                i++;
            }
            
            // Cerrar el resultado y la conexión
            resultado.close();
            sentencia.close();
            conexion.close();
            
            return nombresTablas;
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }
    
    /**
     * Obtiene los nombres de las columnas de una tabla de la base de datos.
     *
     * @param nombreBaseDatos El nombre de la base de datos.
     * @param nombreTabla El nombre de la tabla.
     * @return Un array de cadenas que contiene los nombres de las columnas.
     */
    public static String[] obtenerNombresColumnas(String nombreBaseDatos, String nombreTabla) {

        // Inicializar el array de cadenas para almacenar los nombres de las columnas
        String[] nombresColumnas = null;
        
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            Statement sentencia = conexion.createStatement();

            // Obtener información sobre la estructura de la tabla
            DatabaseMetaData metaData = conexion.getMetaData();

            // Obtener información sobre las columnas de la tabla
            ResultSet resultado = metaData.getColumns(conexion.getCatalog(), null, nombreTabla, null);

            // Inicializar el array de cadenas con el tamaño igual al número de columnas en la tabla
            nombresColumnas = new String[obtenerNumeroColumnasTabla(nombreBaseDatos, nombreTabla)];

            // Recorrer el resultado y agregar los nombres de las columnas al array
            int i = 0;
            while (resultado.next()) {
                nombresColumnas[i] = resultado.getString(4); // 4 es el índice de la columna que contiene el nombre de la columna
                i++;
            }

            // Cerrar el resultado y la conexión
            resultado.close();
            sentencia.close();
            conexion.close();
            
            return nombresColumnas;
            
        } catch (SQLException ex) {
            Logger.getLogger(GestorTablas.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }

    }
        
    /**
     * Obtiene el número de columnas en una tabla de la base de datos.
     *
     * @param nombreBaseDatos El nombre de la base de datos.
     * @param nombreTabla El nombre de la tabla.
     * @return El número de columnas en la tabla especificada.
     */
    public static int obtenerNumeroColumnasTabla(String nombreBaseDatos, String nombreTabla) {
        
        try {
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);
            Statement sentencia = conexion.createStatement();
            
            // Obtener información sobre la estructura de la tabla
            DatabaseMetaData metaData = conexion.getMetaData();
            
            // Obtener información sobre las columnas de la tabla
            ResultSet resultado = metaData.getColumns(conexion.getCatalog(), null, nombreTabla, null);
            
            // Contar el número de columnas
            int numeroColumnas = 0;
            while (resultado.next()) {
                numeroColumnas++;
            }
            
            // Cerrar el resultado y la conexión
            resultado.close();
            sentencia.close();
            conexion.close();
            
            // Devolver el número de columnas
            return numeroColumnas;
            
        } catch (SQLException ex) {
            ex.printStackTrace();
            return 0; // Devolver 0 en caso de error
        }
    }
    
    /**
     * Comprueba si un registro específico está duplicado en una tabla de la base de datos según un campo particular.
     *
     * @param nombreBaseDatos El nombre de la base de datos.
     * @param nombreTabla El nombre de la tabla.
     * @param registro El valor del registro a comprobar.
     * @param campo El campo en el que se buscará el registro.
     * @return true si se encuentra un registro duplicado o si la comprobación falla, false en caso contrario.
     */
    public static boolean comprobarRegistroDuplicado(String nombreBaseDatos, String nombreTabla, String registro, String campo) {
        
        // Variables para la conexión y los datos de la conexión
        Connection conexion = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        boolean existe = false;

        try {
            // Conexión a la base de datos
            conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);

            // Consulta SQL con el nombre de la tabla, columna y registro dinámicos
            String sql = "SELECT 1 FROM " + nombreTabla + " WHERE " + campo + " = ?";
            statement = conexion.prepareStatement(sql);
            statement.setString(1, registro); // Se reemplaza "?" con el registro proporcionado

            // Ejecución de la consulta
            resultSet = statement.executeQuery();
            existe = resultSet.next(); // Si hay resultados, el registro está duplicado

            conexion.close();
            statement.close();
            resultSet.close();

        } catch (SQLException e) {
            System.out.println(e);
            existe = true; // Si la comprobación falla no se puede descartar el duplicado
        }
        return existe;
    }

    /**
     * Obtiene el número total de registros que cumplen con una condición de búsqueda en una columna específica.
     *
     * @param nombreBaseDatos El nombre de la base de datos.
     * @param nombreTabla El nombre de la tabla.
     * @param busqueda El valor a buscar.
     * @param objetoABuscar El nombre de la columna donde se buscará el valor.
     * @return El número total de registros que coinciden con la búsqueda.
     */
    public static int contadorRegistrosPorBusqueda(String nombreBaseDatos, String nombreTabla, String busqueda, String objetoABuscar) {
        // Variable para almacenar el total de registros
        int totalRecords = 0;

        try {
            // Conexión a la base de datos MySQL
            Connection conexion = DriverManager.getConnection(URL + nombreBaseDatos, USER, PASSWORD);

            // Consulta SQL con el valor de búsqueda como parámetro
            String sql = "SELECT COUNT(*) AS total FROM " + nombreTabla + " WHERE " + objetoABuscar + " LIKE ?";
            
            // Preparar la consulta
            PreparedStatement statement = conexion.prepareStatement(sql);

            // Establecer el valor de búsqueda
            statement.setString(1, "%" + busqueda + "%");

            // Ejecutar la consulta
            ResultSet resultSet = statement.executeQuery();

            // Obtener el total de registros de la consulta
            if (resultSet.next()) {
                totalRecords = resultSet.getInt("total");
            }

            // Cerrar ResultSet y conexión
            conexion.close();
            statement.close();
            resultSet.close();

        } catch (SQLException e) {
            System.out.print(e);
        }

        // Retornar el número total de registros encontrados
        return totalRecords;
    }
    
}
