package imp.xml;

import javax.xml.bind.Element;

/**
 * Marks CliRequestType, including its credentials and cliTemplate list, as an Element.
 */
public interface CliRequest
    extends Element, CliRequestType
{


}
