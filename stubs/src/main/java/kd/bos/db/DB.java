// Stand-in for the host platform's database access: each route key is its own in-memory H2 database.
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.algo.RowMeta;

public class DB {

	private static final Set<String> OPENED = new HashSet<>();

	/** A route's first connection runs db/<route key>.sql from the classpath, where there is one. */
	private static synchronized Connection open(DBRoute route) throws SQLException {
		String key = route.getRouteKey();
		// Unlike the platform's DB, which connects to the database configured for the route, this
		// stub opens an in-memory H2 database named by the route key, and DB_CLOSE_DELAY=-1 keeps
		// its data after each connection closes until the JVM ends.
		Connection connection = DriverManager.getConnection("jdbc:h2:mem:" + key + ";DB_CLOSE_DELAY=-1");
		String script = "/db/" + key + ".sql";
		if (OPENED.add(key) && DB.class.getResource(script) != null) {
			try (PreparedStatement statement = connection.prepareStatement("RUNSCRIPT FROM ?")) {
				statement.setString(1, "classpath:" + script);
				statement.execute();
			}
		}
		return connection;
	}

	private static PreparedStatement prepare(Connection connection, String sql, Object[] params) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; params != null && i < params.length; i++) {
			statement.setObject(i + 1, params[i]);
		}
		return statement;
	}

	public static <T> T query(DBRoute route, String sql, Object[] params, ResultSetHandler<T> handler) {
		try (Connection connection = open(route);
				PreparedStatement statement = prepare(connection, sql, params);
				ResultSet resultSet = statement.executeQuery()) {
			return handler.handle(resultSet);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void execute(DBRoute route, String sql, Object... params) {
		try (Connection connection = open(route); PreparedStatement statement = prepare(connection, sql, params)) {
			statement.execute();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public static DataSet queryDataSet(String algoKey, DBRoute route, String sql, Object... params) {
		return query(route, sql, params, resultSet -> {
			ResultSetMetaData meta = resultSet.getMetaData();
			String[] aliases = new String[meta.getColumnCount()];
			for (int i = 0; i < aliases.length; i++) {
				aliases[i] = meta.getColumnLabel(i + 1);
			}
			List<Row> rows = new ArrayList<>();
			while (resultSet.next()) {
				Object[] values = new Object[aliases.length];
				for (int i = 0; i < values.length; i++) {
					values[i] = resultSet.getObject(i + 1);
				}
				rows.add(new Row(values));
			}
			return new DataSet(new RowMeta(aliases), rows);
		});
	}
}
