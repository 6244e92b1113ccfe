/*
 * Marks BootReplyType, with its seven raw lists and imp string, as an Element.
 */
package imp.xml;

import javax.xml.bind.Element;

public interface BootReply
    extends Element, BootReplyType
{


}
