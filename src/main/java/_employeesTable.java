/*
 * Renders an HTML table of employees for each request by writing fixed text fragments from jspText
 * in a fixed order, with tag handlers in between. A Struts errors tag comes first, then JSTL out
 * tags that read column labels from the bindings attribute, then a forEach loop that writes one
 * table row per element of bindings.allEmployees.rangeSet, and finally the bindings.salarySum
 * total. The static initializer fills all 18 fragments once, and _jspService indexes them 0
 * through 17, so the split points must stay in step with the tag calls between them. Tag handler
 * classes are resolved on first use and kept in static fields that all requests share.
 */
import com.orionserver.http.OrionHttpJspPage;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import oracle.jsp.runtime.OracleJspRuntime;

import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;

/**
 * The container calls _jspService once per request; the only state shared between requests is the
 * static Class caches and the jspText fragments.
 */
public class _employeesTable extends OrionHttpJspPage {
    /**
     * Each field stays null until the first request needs that tag and is then set by
     * __jsp_classForName. The check-then-assign is not synchronized, so two requests may both
     * resolve the class and store a result.
     */
    static Class forEachTagClass;
    static Class outTagClass;
    static Class errorsTagClass;

    public final String _globalsClassName = null;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the lookup can sit
     * inside the inline ternary expressions without a try block. Only the message is kept; the
     * original exception is not attached as the cause.
     */
    static Class __jsp_classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Holds one static text fragment for each gap between tags, 18 in all, filled by the static
     * initializer below. Slot i is written right after the tag or loop step that comes before it
     * in the page.
     */
    private static final char[][] jspText = new char[18][];

    /**
     * Obtains a PageContext, writes fragments and tag output into its buffered JspWriter, and
     * always releases the context. The early-redirect path releases it directly, and every other
     * path releases it in the outer finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // Sets the charset before getOut is called, because a charset given after the response
        // writer has been obtained does not affect its encoding.
        response.setContentType("text/html;charset=windows-1252");
        PageContext pageContext;
        // Arguments: no error page URL, a session is needed, the default buffer size, and
        // autoFlush on.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, JspWriter.DEFAULT_BUFFER, true);
        pageContext.getSession();
        // If the request already carries the redirect marker, the page writes nothing and
        // releases the context here, because this return comes before the try/finally that would
        // otherwise release it.
        if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
            pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
            JspFactory.getDefaultFactory().releasePageContext(pageContext);
            return;
        }
        pageContext.getServletContext();
        // Output goes through this buffer, so the catch block below can still discard whatever has
        // not yet been flushed.
        JspWriter out = pageContext.getOut();
        pageContext.getServletConfig();

        try {
            try {
                out.write(_employeesTable.jspText[0]);
                out.write(_employeesTable.jspText[1]);
                out.write(_employeesTable.jspText[2]);
                // Each tag follows the same classic lifecycle: get a handler for the class and
                // attribute-set key, set its parent, then call doStartTag and doEndTag. Here the
                // Struts errors tag writes any queued error messages into the page body.
                ErrorsTag __jsp_tag_0 = (ErrorsTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.errorsTagClass != null) ? _employeesTable.errorsTagClass : (_employeesTable.errorsTagClass = __jsp_classForName("org.apache.struts.taglib.html.ErrorsTag")), "org.apache.struts.taglib.html.ErrorsTag");
                __jsp_tag_0.setParent(null);
                __jsp_tag_0.doStartTag();
                // Tag.SKIP_PAGE ends the response at once. The return skips
                // releaseTagHandler and all later fragments, but the outer finally still releases
                // the page context.
                if (__jsp_tag_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
                // Returns the handler to the runtime so that later tags, or later requests, can
                // reuse it.
                OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_0);
                out.write(_employeesTable.jspText[3]);
                // The third argument names the tag class together with the attributes this use
                // sets ("value"). Handlers set up with a different set of attributes get a
                // different key.
                OutTag __jsp_tag_1 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                __jsp_tag_1.setParent(null);
                // Header cell text comes from the labels map in the bindings, keyed by attribute
                // name. JSTL out escapes XML characters by default.
                __jsp_tag_1.setValue("${bindings.allEmployees.labels['firstName']}");
                __jsp_tag_1.doStartTag();
                if (__jsp_tag_1.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
                OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_1);
                out.write(_employeesTable.jspText[4]);
                OutTag __jsp_tag_2 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                __jsp_tag_2.setParent(null);
                __jsp_tag_2.setValue("${bindings.allEmployees.labels['hiredate']}");
                __jsp_tag_2.doStartTag();
                if (__jsp_tag_2.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
                OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_2);
                out.write(_employeesTable.jspText[5]);
                OutTag __jsp_tag_3 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                __jsp_tag_3.setParent(null);
                __jsp_tag_3.setValue("${bindings.allEmployees.labels['jobTitle']}");
                __jsp_tag_3.doStartTag();
                if (__jsp_tag_3.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
                OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_3);
                out.write(_employeesTable.jspText[6]);
                OutTag __jsp_tag_4 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                __jsp_tag_4.setParent(null);
                __jsp_tag_4.setValue("${bindings.allEmployees.labels['lastName']}");
                __jsp_tag_4.doStartTag();
                if (__jsp_tag_4.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
                OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_4);
                out.write(_employeesTable.jspText[7]);
                OutTag __jsp_tag_5 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                __jsp_tag_5.setParent(null);
                __jsp_tag_5.setValue("${bindings.allEmployees.labels['salary']}");
                __jsp_tag_5.doStartTag();
                if (__jsp_tag_5.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
                OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_5);
                out.write(_employeesTable.jspText[8]);
                // Sets up the row loop. Its items come from the EL expression, and var "Row"
                // exposes each element under that name to the nested out tags.
                final ForEachTag __jsp_tag_6 = (ForEachTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.forEachTagClass != null) ? _employeesTable.forEachTagClass : (_employeesTable.forEachTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.ForEachTag")), "org.apache.taglibs.standard.tag.el.core.ForEachTag items var");
                __jsp_tag_6.setParent(null);
                __jsp_tag_6.setItems("${bindings.allEmployees.rangeSet}");
                __jsp_tag_6.setVar("Row");
                // ForEachTag takes part in the try/catch/finally tag protocol. Any throwable from
                // the body or the end tag goes to doCatch, and doFinally runs on every exit,
                // including the SKIP_PAGE returns inside the loop.
                try {
                    int __jsp_eval_6 = __jsp_tag_6.doStartTag();
                    // The check is false when doStartTag returns SKIP_BODY, for example when
                    // rangeSet is empty. In that case no row is written, but doEndTag and the
                    // closing fragments still run.
                    if (OracleJspRuntime.checkStartTagEval(__jsp_eval_6)) {
                        // The body runs once before doAfterBody is first asked. With 3 items the
                        // body runs, doAfterBody returns 2 (EVAL_BODY_AGAIN), this repeats once
                        // more, and then the third call returns another value after the third row.
                        do {
                            out.write(_employeesTable.jspText[9]);
                            OutTag __jsp_tag_7 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                            // Nested tags get the loop as their parent so they can find the
                            // enclosing iteration; the header tags above have null parents.
                            __jsp_tag_7.setParent(__jsp_tag_6);
                            // The first cell of each row holds the row's currencyString, under the
                            // empty first header cell.
                            __jsp_tag_7.setValue("${Row.currencyString}");
                            __jsp_tag_7.doStartTag();
                            if (__jsp_tag_7.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_7);
                            out.write(_employeesTable.jspText[10]);
                            OutTag __jsp_tag_8 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                            __jsp_tag_8.setParent(__jsp_tag_6);
                            __jsp_tag_8.setValue("${Row['firstName']}");
                            __jsp_tag_8.doStartTag();
                            if (__jsp_tag_8.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_8);
                            out.write(_employeesTable.jspText[11]);
                            OutTag __jsp_tag_9 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                            __jsp_tag_9.setParent(__jsp_tag_6);
                            __jsp_tag_9.setValue("${Row['hiredate']}");
                            __jsp_tag_9.doStartTag();
                            if (__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_9);
                            out.write(_employeesTable.jspText[12]);
                            OutTag __jsp_tag_10 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                            __jsp_tag_10.setParent(__jsp_tag_6);
                            __jsp_tag_10.setValue("${Row['jobTitle']}");
                            __jsp_tag_10.doStartTag();
                            if (__jsp_tag_10.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_10);
                            out.write(_employeesTable.jspText[13]);
                            OutTag __jsp_tag_11 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                            __jsp_tag_11.setParent(__jsp_tag_6);
                            __jsp_tag_11.setValue("${Row['lastName']}");
                            __jsp_tag_11.doStartTag();
                            if (__jsp_tag_11.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_11);
                            out.write(_employeesTable.jspText[14]);
                            OutTag __jsp_tag_12 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                            __jsp_tag_12.setParent(__jsp_tag_6);
                            __jsp_tag_12.setValue("${Row['salary']}");
                            __jsp_tag_12.doStartTag();
                            if (__jsp_tag_12.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_12);
                            // Fragment 15 closes the row and leaves the writer ready for the next
                            // iteration or the table end.
                            out.write(_employeesTable.jspText[15]);
                        } while (__jsp_tag_6.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    // A SKIP_PAGE from the loop end returns here; the finally still calls
                    // doFinally before the method exits.
                    if (__jsp_tag_6.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                    }
                }
                catch (Throwable __jsp_catchable_0) {
                    __jsp_tag_6.doCatch(__jsp_catchable_0);
                }
                finally {
                    __jsp_tag_6.doFinally();
                }
                // The handler is released only after doFinally has run, so its loop state is reset
                // before the handler can be reused.
                OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_6);
                out.write(_employeesTable.jspText[16]);
                OutTag __jsp_tag_13 = (OutTag)OracleJspRuntime.getTagHandler(pageContext, (_employeesTable.outTagClass != null) ? _employeesTable.outTagClass : (_employeesTable.outTagClass = __jsp_classForName("org.apache.taglibs.standard.tag.el.core.OutTag")), "org.apache.taglibs.standard.tag.el.core.OutTag value");
                __jsp_tag_13.setParent(null);
                // The total is printed right after the "$ " text that ends fragment 16.
                __jsp_tag_13.setValue("${bindings.salarySum}");
                __jsp_tag_13.doStartTag();
                if (__jsp_tag_13.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
                OracleJspRuntime.releaseTagHandler(pageContext, __jsp_tag_13);
                out.write(_employeesTable.jspText[17]);
            }
            catch (Throwable __jsp_exception) {
                // Clears the unflushed buffer so the error output does not follow a partly written
                // table. JspWriter.clear throws IOException once part of the buffer has been
                // flushed, and the empty catch ignores that so the page exception is still
                // handled.
                try {
                    if (out != null) {
                        out.clear();
                    }
                }
                catch (Exception ex) {}
                // Hands the original throwable to the page context, which decides how it is
                // reported.
                pageContext.handlePageException(__jsp_exception);
            }
        }
        finally {
            // Runs on every path out of the try, including each early SKIP_PAGE return and the
            // exception path.
            OracleJspRuntime.extraHandlePCFinally(pageContext, true);
            JspFactory.getDefaultFactory().releasePageContext(pageContext);
        }
    }

    static {
        // Any throwable here is printed to standard error instead of stopping class
        // initialization, so the loop carries on to the remaining assignments.
        try {
            // Fragments 0 and 1 are single newlines written before the HTML starts.
            _employeesTable.jspText[0] = "\n".toCharArray();
            _employeesTable.jspText[1] = "\n".toCharArray();
            // The document head and body opening end just before the errors tag output.
            _employeesTable.jspText[2] = "\n<html>\n<head>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=windows-1252\">\n<title>untitled</title>\n</head>\n<body>\n  ".toCharArray();
            // Page heading and table header start; the first header cell is a blank placeholder
            // over the currencyString column.
            _employeesTable.jspText[3] = "\n  <H1>All employees in our organization</H1>\n  <P>as returned by the HrmServiceImpl business service.</P>\n  <P>&nbsp;</P>\n  <table border=\"1\" width=\"100%\">\n    <tr>\n      <th>&nbsp;</th>\n      <th>\n        ".toCharArray();
            _employeesTable.jspText[4] = "\n      </th>\n      <th>\n        ".toCharArray();
            _employeesTable.jspText[5] = "\n      </th>\n      <th>\n        ".toCharArray();
            _employeesTable.jspText[6] = "\n      </th>\n      <th>\n        ".toCharArray();
            _employeesTable.jspText[7] = "\n      </th>\n      <th>\n        ".toCharArray();
            // Closes the header row; the loop's rows follow it.
            _employeesTable.jspText[8] = "\n      </th>\n    </tr>\n    ".toCharArray();
            _employeesTable.jspText[9] = "\n      <tr>\n        <td>\n          ".toCharArray();
            _employeesTable.jspText[10] = "\n        </td>\n        <td>\n          ".toCharArray();
            // Fragments 11 through 14 put a non-breaking space after each value, so a cell whose
            // value prints as empty still has content.
            _employeesTable.jspText[11] = "&nbsp;\n        </td>\n        <td>\n          ".toCharArray();
            _employeesTable.jspText[12] = "&nbsp;\n        </td>\n        <td>\n          ".toCharArray();
            _employeesTable.jspText[13] = "&nbsp;\n        </td>\n        <td>\n          ".toCharArray();
            _employeesTable.jspText[14] = "&nbsp;\n        </td>\n        <td>\n          ".toCharArray();
            // Closes the data row, ending one loop iteration.
            _employeesTable.jspText[15] = "&nbsp;\n        </td>\n      </tr>\n    ".toCharArray();
            // Closes the table and opens the total line that salarySum completes.
            _employeesTable.jspText[16] = "\n  </table>\n  <P>&nbsp;</P>\n  <P>Together they make $ \n  ".toCharArray();
            // Closes the page after the total.
            _employeesTable.jspText[17] = "</P>\n  <P>&nbsp;</P>\n  <P>(c) Example Org 2005</P>\n</body>\n</html>\n".toCharArray();
        }
        catch (Throwable e) {
            System.err.println(e);
        }
    }
}
