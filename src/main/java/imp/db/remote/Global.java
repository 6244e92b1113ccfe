/*
 * Static holder shared package-wide for a single Server reference.
 */
package imp.db.remote;

class Global {
  public static Server server;
}
