/*
 * Renders a DataSet as tab-separated text: an optional title line, a header line of field aliases,
 * then one line per row with every cell followed by a tab.
 */
package kd.scmc.ccm.common.util;

import java.util.Iterator;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;

public class DataSetUtils {

    public static StringBuffer formatDataSet(String title, DataSet ds) {

        StringBuffer sb = new StringBuffer();

        if (title != null) {
            sb.append(title).append('\n');
        }

        // The column count is read once and used for both the header and every row, so each line
        // has the same number of cells.
        int cols = ds.getRowMeta().getFieldCount();

        for (int i = 0; i < cols; i++) {
            sb.append(ds.getRowMeta().getFieldAlias(i)).append('\t');
        }
        sb.append('\n');

        Iterator<Row> iter = ds.iterator();
        while (iter.hasNext()) {

            Row row = iter.next();

            for (int i = 0; i < cols; i++) {

                // A null cell is written as the text "null" by StringBuffer.append(Object).
                sb.append(row.get(i)).append('\t');
            }
            sb.append('\n');
        }

        return sb;
    }

}
