/*
 * Holds process-wide state (short host name, client channel manager, JAXB context) and resolves
 * resource strings. A value is looked up first in the imp.IMP property bundle, and when that
 * bundle or key is absent, in the built-in defaults from Resources.
 */
package imp;

import imp.ipc.ClientChannelizerManager;

import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.xml.bind.JAXBContext;

public class Global
{
    public static String host = "UNINITIALIZED.HOST.NAME";
    public static ClientChannelizerManager clientManager;
    public static JAXBContext xmlContext = null;

    private static ResourceBundle defaultResources =
        Resources.getDefault();
    private static ResourceBundle resources;
    static
    {
        try
        {
            resources =
                PropertyResourceBundle.getBundle(Resources.STANDARD_RESOURCE_BUNDLE);
        }
        catch (MissingResourceException ex)
        {
            // A missing imp.IMP bundle is not an error; every lookup then goes straight to the
            // defaults.
            resources = null;
        }
    }

    public static String getResourceString(String key)
    {
        String str = null;
        try
        {
            if (resources != null)
            {
                str = resources.getString(key);
            }
        }
        catch (MissingResourceException ex)
        {
            // fall back to the default resources below
        }
        try
        {
            if (str == null)
            {
                return defaultResources.getString(key);
            }
            else
            {
                return str;
            }
        }
        catch (MissingResourceException ex)
        {
            // Reached only when the key is in neither bundle; str is still null here, so callers
            // get null.
            System.err.println("No such resource: " + key);
            return str;
        }
    }
}
