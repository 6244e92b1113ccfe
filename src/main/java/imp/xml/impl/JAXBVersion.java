/*
 * Holds a version string; InterfaceInfoTypeImpl's version field references this class.
 */
package imp.xml.impl;

public class JAXBVersion
{

    public static final String version = "1.0.4";

}
