/*
 * Starts the page server once for the whole class over a named in-memory H2 database, then fetches
 * the employees page over HTTP and checks its markup with its white space folded. The jdbc.url
 * property is set and the emp table created before PageServer.start runs, and emp is emptied
 * before each test so that each test inserts exactly the rows it checks.
 */
package appserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Serves _employeesTable on a free port over an H2 emp table that the test fills itself. */
public class EmployeesPageTest {
    /**
     * Every connection in this JVM that uses this URL sees the same database, and
     * DB_CLOSE_DELAY=-1 keeps it, with its emp table, alive even while no connection is open.
     */
    static final String URL = "jdbc:h2:mem:page;DB_CLOSE_DELAY=-1";
    static Connection db;
    static Tomcat tomcat;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("jdbc.url", URL);
        db = DriverManager.getConnection(URL, "scott", "tiger");
        db.createStatement().execute("create table emp (ename varchar(10), job varchar(9), sal numeric(7, 2))");
        // Port 0 lets the connector pick a free port, which page() reads back through
        // getLocalPort.
        tomcat = PageServer.start(0);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        tomcat.stop();
        tomcat.destroy();
        db.close();
    }

    @Before
    public void emptyEmp() throws Exception {
        // Only the rows go; the table itself lives for the whole class.
        db.createStatement().execute("delete from emp");
    }

    /** The page with its white space folded. */
    static String page() throws Exception {
        URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/employeesTable.jsp");
        try (InputStream in = url.openStream()) {
            // Each run of white space becomes one space, so the expected markup below need not
            // match the page's line breaks or indentation.
            return new String(in.readAllBytes(), "windows-1252").replaceAll("\\s+", " ");
        }
    }

    static int rows(String page) {
        // Splitting on <tr> with limit -1 keeps trailing empty pieces, so there is one more piece
        // than there are tags: a header row and two employee rows give 4 pieces, hence 3.
        return page.split("<tr>", -1).length - 1;
    }

    @Test
    public void pageShowsLabelsOneRowPerEmployeeAndTheTotal() throws Exception {
        db.createStatement().execute("insert into emp values ('KING', 'PRESIDENT', 5000), ('SMITH', 'CLERK', 800)");
        String page = page();
        assertTrue(page, page.contains("<th>&nbsp;</th> <th> firstName </th> <th> hiredate </th> <th> jobTitle </th>"
                + " <th> lastName </th> <th> salary </th> </tr>"));
        assertEquals(3, rows(page));
        // Only KING's row, the first one, is marked with *; the cells for first name, hire date
        // and salary show as &nbsp;.
        assertTrue(page, page.contains("<tr> <td> * </td> <td> &nbsp; </td> <td> &nbsp; </td>"
                + " <td> PRESIDENT&nbsp; </td> <td> KING&nbsp; </td> <td> &nbsp; </td> </tr>"));
        assertTrue(page, page.contains("<tr> <td> </td> <td> &nbsp; </td> <td> &nbsp; </td>"
                + " <td> CLERK&nbsp; </td> <td> SMITH&nbsp; </td> <td> &nbsp; </td> </tr>"));
        // 5000 + 800.
        assertTrue(page, page.contains("Together they make $ 5800</P>"));
    }

    @Test
    public void emptyEmpTableGivesNoRowsAndTotalZero() throws Exception {
        String page = page();
        // Only the header row is left, and the sum over no salaries shows as 0.
        assertEquals(1, rows(page));
        assertTrue(page, page.contains("Together they make $ 0</P>"));
    }
}
