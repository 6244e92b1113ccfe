/*
 * Command-line check that connects to a database on a given host, runs `imp.db.TestSnmp.testSnmp`
 * against one target host, and then syncs the database. A `SQLException` or
 * `ClassNotFoundException` prints the error and exits with status 1.
 */
package imp.db.store;

import imp.db.store.mysql.DatabaseImpl;

import java.sql.SQLException;

class TestSnmp {
  private static void Usage() {
    System.err.println("Usage: testsnmp dbhost host");
    System.exit(1);
  }

  public static void main(String[] args) {
    try {
      if(args.length!=2)Usage();
      String dbhost=args[0];
      // The host array holds `args.length - 1` entries; with exactly two arguments, it holds one
      // host.
      String [] host=new String[args.length-1];
      for(int i=1; i<args.length; i++)
				host[i-1]=args[i];
      System.err.println("Contacting db server on "+dbhost);
      // The database host string is passed as both constructor arguments.
      Database db=new DatabaseImpl(dbhost,dbhost);
      db.initialize();
			imp.db.TestSnmp.testSnmp(db,host);	
      db.sync();
    } catch (SQLException e) {
      System.err.println("Exception: "+e);
      System.exit(1);
    } catch (ClassNotFoundException c) {
      System.err.println("Exception: "+c);						
      System.exit(1);
    }
    // Exits with status 0 after a successful run.
    System.exit(0);			
  } 
}
