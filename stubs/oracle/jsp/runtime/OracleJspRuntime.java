/*
 * Stand-in for the Oracle application server's JSP runtime, which no registry serves: only the
 * members that compiled pages call, on the classic tag handler lifecycle.
 */
package oracle.jsp.runtime;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class OracleJspRuntime {

    /** A new handler of the given class with the page context set; the key names its attributes. */
    public static Tag getTagHandler(PageContext pageContext, Class tagClass, String key) throws JspException {
        try {
            Tag tag = (Tag)tagClass.getDeclaredConstructor().newInstance();
            tag.setPageContext(pageContext);
            return tag;
        }
        catch (ReflectiveOperationException ex) {
            throw new JspException("cannot create tag handler " + key, ex);
        }
    }

    public static void releaseTagHandler(PageContext pageContext, Tag tag) {
        tag.release();
    }

    /** Whether the body of a tag is evaluated: all but SKIP_BODY are. */
    public static boolean checkStartTagEval(int eval) {
        return eval != Tag.SKIP_BODY;
    }

    /** The page's own last step; the page context is released by the page itself, so nothing is left to do here. */
    public static void extraHandlePCFinally(PageContext pageContext, boolean isPage) {
    }
}
