/*
 * Connects a DatabaseImpl to the server named first, runs the store-independent imp.db.TestDb
 * tests with the remaining arguments, then syncs the database.
 */
package imp.db.store;

import imp.db.store.mysql.DatabaseImpl;

import java.sql.SQLException;

class TestDb {
	private static void Usage() {
		System.err.println("Usage: TestDb dbhost host type imp");
		System.exit(1);
	}

	public static void main(String args[]) {
		Database db;

		try {

			if (args.length != 4)
				Usage();

			String dbHost = args[0];
			// Drops dbHost: with four arguments, newArgs holds host, type and imp, in that order.
			String[] newArgs = new String[args.length - 1];
			for (int i = 1; i < args.length; ++i)
				newArgs[i-1] = args[i];

			System.err.println("Contacting db server on " + dbHost);
			db = new DatabaseImpl(dbHost, dbHost);
			db.initialize();
			imp.db.TestDb.testDb(db, newArgs);
			db.sync();

		} catch (SQLException ex) {
			System.err.println("Exception: " + ex);
			System.exit(1);
		} catch (ClassNotFoundException ex) {
			System.err.println("Exception: " + ex);
			System.exit(1);
		}
	}
}
