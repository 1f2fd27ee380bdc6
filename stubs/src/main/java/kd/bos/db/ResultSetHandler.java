// Stand-in for the host platform's query callback: turns a JDBC ResultSet into a value.
package kd.bos.db;

import java.sql.ResultSet;

public interface ResultSetHandler<T> {

	T handle(ResultSet resultSet) throws Exception;
}
