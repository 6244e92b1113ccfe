package imp.db.store;

import imp.xml.CliTemplate;

import java.sql.ResultSet;
import java.sql.SQLException;

/** One record in a CliTemplateTable.
 *
 * @see CliTemplateTable
 */
class CliTemplateRecord
    extends imp.db.CliTemplateRecord
{
    /**
     * The constructor reads these columns by index, so their order matters.
     */
    private static String[] columnNames = {
	"tag", "name"
    };

    /** Find a column name from an index.
     *
     * @return the column name corresponding to that index
     */
    public String getColumnName(int i) {
	if (i < 0 || i >= columnNames.length) return null;
	return columnNames[i];
    }

    /** Constructor. */
    public CliTemplateRecord() {}
    
    /** Constructor from a result set */
    public CliTemplateRecord(Database db, ResultSet rs)
	throws SQLException
    { String tag = rs.getString(columnNames[tagColumn]);

	// A row without a tag is refused. The name may still be null.
	if (tag == null) {
	    throw new SQLException("CliTemplateRecord: no tag in result set");
	}

	setTag(tag);
	setName(rs.getString(columnNames[nameColumn]));

	// The record was just loaded, so it is marked as matching its database row.
	setDirty(false);
	setRowSource(sourceDb);
    }

    /** Constructor from jxb structure */
    public CliTemplateRecord(CliTemplate template,
		      String tag)
    {
	super(template, tag);
    }

}
