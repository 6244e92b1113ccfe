package imp.db.store;

import imp.db.DatabaseImpl;
import imp.db.Record;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Creates and manages the database storage for the imp controller
 */
public abstract class AbstractDatabase extends DatabaseImpl implements Database {
	private JDBCManager netDbManager;
	private JDBCManager measDbManager;

	public AbstractDatabase (String configUrl, String netUrl)
		throws SQLException, ClassNotFoundException {
		this.measDbManager = 
			getConfigDbManagerInstance(configUrl,
				"imp",
				"<password>",
				false);
		this.netDbManager = 
			getNetDbManagerInstance(netUrl, 
				"imp",
				"<password>",
				false);
	}  // AbstractDatabase

	public void initialize () {
		// Measurement tables live in the config database, network
		// tables in the net database.
		this.clientTable = new ClientTable(this,this.measDbManager);
		this.snmpOidTable = new SnmpOidTable(this,this.measDbManager);
		this.snmpMeasurementTable = new SnmpMeasurementTable(this,this.measDbManager);
		this.dljMeasurementTable = new DljMeasurementTable(this,this.measDbManager);
		this.bwMeasurementTable = new BwMeasurementTable(this,this.measDbManager);
		this.cliTemplateTable = new CliTemplateTable(this,this.measDbManager);
		this.cliMeasurementTable = new CliMeasurementTable(this,this.measDbManager);
		this.packetMeasurementTable = new PacketMeasurementTable(this,this.measDbManager);

		this.impAssignTable = new ImpAssignTable(this,this.netDbManager);
		this.interfaceTable = new InterfaceTable(this,this.netDbManager);
		this.hostTable = new HostTable(this,this.netDbManager);
	}  // initialize

	/**
	 * Return a String containing a select for all records of a table.
	 */
	public String getSelect (Class tableClass) {
		return getSelect(getTableName(tableClass));
	}  // getSelect

	/**
	 * Returns a String containing a complete "select *" statement
	 * for the specified table.
	 */
	public String getSelect (String tableName) {
		return getSelect(tableName,null);
	}  // getSelect

	/**
	 * Returns a String containing a select statement
	 * for the specified table and columns.
	 * @param conditions The names of the columns to select.
	 * If null, then a select * is built.
	 */
	public String getSelect (String tableName, Vector conditions) {
		String columns;
		if (conditions == null) {
			columns = "*";
		} else {
			columns = "";
			for (int i = 0; i < conditions.size(); i++) {
				if (i > 0) columns += ", ";
				columns += (String)conditions.elementAt(i);
			}  // for all fields in the columns vector
		}  // if

		return "SELECT "+columns+" FROM "+tableName;
	}  // getSelect

	/**
	 * Return the name of the table corresponding to the specified Record.
	 */
	public String getTableName (Record record) {
		if (record instanceof HostRecord)  {
			return "host";
		} if (record instanceof InterfaceRecord)  {
			return "interface";
		} if (record instanceof ImpAssignRecord)  {
			return "imp_assign";
		} else if (record instanceof ClientRecord) {
			return "client";
		} else if (record instanceof SnmpMeasurementRecord) {
			return "snmp_request";
		} else if (record instanceof SnmpOidRecord) {
			return "snmp_request_oid";
		} else if (record instanceof DljMeasurementRecord) {
			return "dlj_request";
		} else if (record instanceof BwMeasurementRecord) {
			return "bw_request";
		} else if (record instanceof CliTemplateRecord) {
			return "cli_template";
		} else if (record instanceof CliMeasurementRecord) {
			return "cli_request";
		} else if (record instanceof PacketMeasurementRecord) {
			return "packet_request";
		} else {
			this.status("No table name for "+record.getClass().getName());
			System.err.println("No table name for "+record.getClass().getName());
			Throwable t = new Throwable();
			t.fillInStackTrace();
			t.printStackTrace();
			System.exit(1);
			return null;
		}  // if
	}  // getTableName(Record)

	/**
	 * Return the name of the table corresponding to the specified Record class.
	 */
	public String getTableName (Class recordClass) {
		if (recordClass == HostRecord.class)  {
			return "host";
		} if (recordClass == InterfaceRecord.class)  {
			return "interface";
		} if (recordClass == ImpAssignRecord.class)  {
			return "imp_assign";
		} else if (recordClass == ClientRecord.class) {
			return "client";
		} else if (recordClass == SnmpMeasurementRecord.class) {
			return "snmp_request";
		} else if (recordClass == SnmpOidRecord.class) {
			return "snmp_request_oid";
		} else if (recordClass == DljMeasurementRecord.class) {
			return "dlj_request";
		} else if (recordClass == BwMeasurementRecord.class) {
			return "bw_request";
		} else if (recordClass == CliTemplateRecord.class) {
			return "cli_template";
		} else if (recordClass == CliMeasurementRecord.class) {
			return "cli_request";
		} else if (recordClass == PacketMeasurementRecord.class) {
			return "packet_request";
		} else {
			this.status("No table name for "+recordClass.toString());
			System.err.println("No table name for "+recordClass.toString());
			Throwable t = new Throwable();
			t.fillInStackTrace();
			t.printStackTrace();
			System.exit(1);
			return null;
		}  // if
	}  // getTableName(Class)

	/**
	 * Doubles single quotes so a value can be placed inside a quoted SQL literal.
	 */
	private static String escape (String value) {
		StringBuffer escaped = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			if (ch == '\'') escaped.append('\'');
			escaped.append(ch);
		}  // for all characters
		return escaped.toString();
	}  // escape

	/**
	 * Builds a String that can be used to do an INSERT of the specified record.
	 */
	public String getRecordInsert (Record record) {
		StringBuffer fieldClause = new StringBuffer();
		StringBuffer valueClause = new StringBuffer();
		String tableName = getTableName(record);

		for (int col = 0; col < record.getNumColumns(); col++) {
			// Order the fields by putting commas before each field,
			// except the first.
			if (col > 0)  {
				valueClause.append(", ");
				fieldClause.append(", ");
			}  // if

			// Add the column name.
			fieldClause.append(record.getColumnName(col));

			// Add the value, checking for null.
			Object value = record.getColumnValue(col);
			if (value == null) {
				valueClause.append("NULL");
			} else {
				valueClause.append("'");
				valueClause.append(escape(value.toString()));
				valueClause.append("'");
			}  // if
		}  // for all fields in the record

		String insertStatement = "INSERT INTO "+tableName;
		insertStatement += " (";
		insertStatement += fieldClause.toString();
		insertStatement += ") VALUES (";
		insertStatement += valueClause.toString();
		insertStatement += ")";

		return insertStatement;
	}  // getRecordInsert

	/**
	 * Builds a String that can be used to do an UPDATE of the specified record.
	 */
	public String getRecordUpdate (Record record) {
		StringBuffer fieldClause = new StringBuffer();
		StringBuffer keyClause = new StringBuffer();
		String tableName = getTableName(record);
		int nfields = 0;
		int nkeys = 0;

		for (int col = 0; col < record.getNumColumns(); col++) {
			// Get the value for comparing to null.
			Object value = record.getColumnValue(col);

			// Check if we're building the list of keys.
			if (record.isKeyColumn(col)) {
				// Is the value null?
				if (value == null) {
					this.status("Null key value building UPDATE");
					return null;
				}  // if

				// Are there previous keys?
				if (nkeys > 0)  {
					keyClause.append(" AND ");
				}  // if

				// Add the key column value.
				keyClause.append(record.getColumnName(col));
				keyClause.append("='");
				keyClause.append(escape(value.toString()));
				keyClause.append("'");

				nkeys += 1;
				continue;
			}  // if for a key column

			// Separate the fields.
			if (nfields > 0)  {
				fieldClause.append(", ");
			}  // if

			// Add the column name.
			fieldClause.append(record.getColumnName(col));
			fieldClause.append("=");

			// Add the value, checking for null.
			if (value == null) {
				fieldClause.append("NULL");
			} else {
				fieldClause.append("'");
				fieldClause.append(escape(value.toString()));
				fieldClause.append("'");
			}  // if

			nfields += 1;
		}  // for all fields in the record

		String updateStatement = "UPDATE "+tableName;
		updateStatement += " SET ";
		updateStatement += fieldClause.toString();
		updateStatement += " WHERE ";
		updateStatement += keyClause.toString();
		return updateStatement;
	}  // getRecordUpdate

	/**
	 * Builds a String that can be used to do an DELETE of the specified record.
	 */
	public String getRecordDelete (Record record) {
		StringBuffer keyClause = new StringBuffer();
		String tableName = getTableName(record);
		int nkeys = 0;

		// Build the list of keys.
		for (int col = 0; col < record.getNumColumns(); col++) {
			// If this isn't a key column, ignore.
			if (!record.isKeyColumn(col)) continue;

			// Check for null value.
			Object value = record.getColumnValue(col);
			if (value == null) {
				this.status("Null key value building DELETE");
				return null;
			}  // if

			// Are there previous keys?
			if (nkeys > 0)  {
				keyClause.append(" AND ");
			}  // if

			// Add the key column value.
			keyClause.append(record.getColumnName(col));
			keyClause.append("='");
			keyClause.append(escape(value.toString()));
			keyClause.append("'");

			nkeys += 1;
		}  // for all fields in the record

		String deleteStatement = "DELETE FROM "+tableName;
		deleteStatement += " WHERE ";
		deleteStatement += keyClause.toString();
		return deleteStatement;
	}  // getRecordDelete

	/**
	 * Gets a boolean from a single-character Y or N contained in a column of the ResultSet
	 */
	public static boolean getYN (ResultSet rs, String columnName)
		throws SQLException {
		String yn = rs.getString(columnName);
		if (yn == null) {
			return false;
		} else {
			return getYN(yn);
		}  // if
	}

	/**
	 * Syncs all tables with their databases.
	 */
	public void sync () throws SQLException {
		((InterfaceTable)this.interfaceTable).sync();
		((ImpAssignTable)this.impAssignTable).sync();
		((HostTable)this.hostTable).sync();

		((SnmpOidTable)this.snmpOidTable).sync();
		((ClientTable)this.clientTable).sync();
		((SnmpMeasurementTable)this.snmpMeasurementTable).sync();
		((DljMeasurementTable)this.dljMeasurementTable).sync();
		((BwMeasurementTable)this.bwMeasurementTable).sync();
		((CliTemplateTable)this.cliTemplateTable).sync();
		((CliMeasurementTable)this.cliMeasurementTable).sync();
		((PacketMeasurementTable)this.packetMeasurementTable).sync();
	}

	/**
	 * Syncs database records with a vector of objects representing the
	 * information in the database.
	 * @param jdbcManager the connection to the database to update.
	 * @param records list of records contained in a table.
	 * @param deletions list of records to be deleted (can be null).
	 */
	public void syncTable (JDBCManager jdbcManager, Vector records, Vector deletions)
		throws SQLException {
		// The records are tracked by looking at their source.  If a Record
		// did not come from the database (bit 1 of rowSource clear), an
		// INSERT is done and the bit is set; otherwise a dirty record
		// gets an UPDATE.
		for (int r = 0; r < records.size(); r++) {
			Record record = (Record)records.elementAt(r);

			// Check if this record should be inserted.
			if ((record.getRowSource() & Record.sourceDb) == 0) {
				String insertStatement = this.getRecordInsert(record);
				this.status(insertStatement);
				jdbcManager.executeUpdate(insertStatement);
				record.addRowSource(Record.sourceDb);
				record.setDirty(false);
			} else if (record.isDirty()) {
				String updateStatement = this.getRecordUpdate(record);
				if (updateStatement != null) {
					this.status(updateStatement);
					jdbcManager.executeUpdate(updateStatement);
					record.setDirty(false);
				}  // if
			}  // if
		}  // for all records
		
		// Remove records.
		if (deletions != null) {
			for (int d = deletions.size()-1; d >= 0; d--) {
				Record record = (Record)deletions.elementAt(d);
				String deleteStatement = this.getRecordDelete(record);
				if (deleteStatement != null) {
					this.status(deleteStatement);
					jdbcManager.executeUpdate(deleteStatement);
				}  // if
				deletions.removeElementAt(d);
			}
		}  // if
	}  // syncTable

	public imp.db.HostRecord newHostRecord () {
		return new HostRecord();
	}  // newHostRecord

	public imp.db.ImpAssignRecord newImpAssignRecord () {
		return new ImpAssignRecord();
	}  // newImpAssignRecord
}  // AbstractDatabase
