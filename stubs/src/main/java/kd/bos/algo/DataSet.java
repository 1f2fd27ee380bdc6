// Stand-in for the host platform's DataSet: rows read whole from a query, with their RowMeta.
package kd.bos.algo;

import java.util.Iterator;
import java.util.List;

public class DataSet {

	private final RowMeta rowMeta;
	private final List<Row> rows;

	public DataSet(RowMeta rowMeta, List<Row> rows) {
		this.rowMeta = rowMeta;
		this.rows = rows;
	}

	public RowMeta getRowMeta() {
		return rowMeta;
	}

	public Iterator<Row> iterator() {
		return rows.iterator();
	}
}
