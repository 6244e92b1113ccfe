package imp.db.store;

import imp.db.Record;
import imp.xml.RequestClient;

import java.sql.ResultSet;
import java.sql.SQLException;

class ClientRecord extends imp.db.ClientRecord {

    /**
     * Column order matters: the result-set constructor reads these by index, so reordering would
     * feed one column's value into another field.
     */
    private static String[]		columnNames = {
	"tag",
	"foreign_tag",
	"client_url"
    };

    /** Return the name of the ith column in the table */
    public String getColumnName(int i) {
	if (i < 0 || i >= columnNames.length)
	    return null;
	else
	    return columnNames[i];
    }

    /** Create a new ClientRecord with no data in it */
    public ClientRecord() {}

    /** Create a new ClientRecord and fill in from result set */
    public ClientRecord(Database db, ResultSet result) throws SQLException {
	String		data;

	// Every column is mandatory here; a null in any of the three aborts the whole row with
	// SQLException.
	data = result.getString(columnNames[tagColumn]);
	if (data == null) throw new SQLException("ClientRecord: no tag in " +
						 "result set");
	setTag(data);

	data = result.getString(columnNames[foreignTagColumn]);
	if (data == null) throw new SQLException("ClientRecord: no foreign tag" +
						 " in result set");
	setForeignTag(data);

	data = result.getString(columnNames[clientColumn]);
	if (data == null) throw new SQLException("ClientRecord: no client in " +
						 "result set");
	setClient(data);

	// A record just read from the database starts clean and with row source 1, like every record
	// built from a result set in this package.
	setDirty(false);
	setRowSource(sourceDb);
    }

    /** Make a new empty ClientRecord */
    public Record newClientRecord() {
	return new ClientRecord();
    }

    /** Make a ClientRecord for the superclass to invoke */
    public ClientRecord(RequestClient client, String tag) {
	super(client, tag);
    }

}
