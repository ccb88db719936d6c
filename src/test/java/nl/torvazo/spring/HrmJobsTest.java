/*
 * Before each test the emp table is created in a named in-memory H2 database and filled with KING
 * and SMITH, and after each test it is dropped, so every test starts from the same two rows. The
 * same URL is put in the jdbc.url system property. Main programs are run by reflection with
 * System.out swapped for a buffer, and their output is compared; other tests call the classes
 * directly. The last test points jdbc.url at a database with no emp table or at a server, and
 * expects a RuntimeException that wraps an SQLException.
 */
package nl.torvazo.spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import nl.torvazo.spring.hrm.Employee;
import nl.torvazo.spring.hrm.HrmServicePreSpring;
import nl.torvazo.spring.jdbc.EmployeeJdbcDAO;
import nl.torvazo.spring.jdbc.JDBCWithoutSpring;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs each program against an H2 emp table that the test fills itself. */
public class HrmJobsTest {
    static final String URL = "jdbc:h2:mem:hrm;DB_CLOSE_DELAY=-1";
    /**
     * Line ends are plain \n because printed() converts the platform separator.
     */
    static final String LINES = "KING (PRESIDENT)\nSMITH (CLERK)\n";
    Connection db;

    @Before
    public void fillEmp() throws Exception {
        // Set again before every test, so a test that changes jdbc.url does not leak into the next
        // one.
        System.setProperty("jdbc.url", URL);
        db = DriverManager.getConnection(URL, "scott", "tiger");
        Statement st = db.createStatement();
        // This would fail if emp were already there, which is why dropEmp runs after each test;
        // DB_CLOSE_DELAY=-1 keeps the database between tests.
        st.execute("create table emp (ename varchar(10), job varchar(9), sal numeric(7, 2))");
        st.execute("insert into emp values ('KING', 'PRESIDENT', 5000), ('SMITH', 'CLERK', 800)");
    }

    @After
    public void dropEmp() throws Exception {
        db.createStatement().execute("drop table emp");
        db.close();
    }

    /** What main prints on standard output. */
    static String printed(Class program) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush makes every println reach the buffer at once.
        System.setOut(new PrintStream(buffer, true));
        try {
            // The cast passes the empty array as the single String[] argument instead of letting
            // invoke spread it as its own varargs array.
            program.getMethod("main", String[].class).invoke(null, (Object)new String[0]);
        } finally {
            // Restored even when main throws, so later output is not lost in a stale buffer.
            System.setOut(out);
        }
        // This makes the expected strings hold on any platform.
        return buffer.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    public void hrmClientPrintsEmployeesAndSalarySum() throws Exception {
        assertEquals(LINES + "The Salary Sum = 5800\n", printed(HrmClient.class));
    }

    @Test
    public void employeeJdbcDaoMainPrintsEmployeesAndSalarySum() throws Exception {
        assertEquals(LINES + "The Salary Sum = 5800\n", printed(EmployeeJdbcDAO.class));
    }

    @Test
    public void jdbcWithoutSpringPrintsEmployeesAndSumsSalaries() throws Exception {
        assertEquals(LINES, printed(JDBCWithoutSpring.class));
        // 5000 + 800.
        assertEquals(5800, new JDBCWithoutSpring().getSalarySum());
    }

    @Test
    public void hrmServicePreSpringReadsEmployeesThroughPlainJdbc() {
        List emps = new HrmServicePreSpring().getAllEmployees();
        assertEquals(2, emps.size());
        // Index 1 holds SMITH only if the service returns employees in the order KING, SMITH.
        Employee smith = (Employee)emps.get(1);
        assertEquals("SMITH", smith.getLastName());
        assertEquals("CLERK", smith.getJobTitle());
    }

    @Test
    public void emptyEmpTableGivesNoEmployeesAndSumZero() throws Exception {
        db.createStatement().execute("delete from emp");
        assertEquals("The Salary Sum = 0\n", printed(HrmClient.class));
        // Unlike HrmClient, this program prints nothing at all for an empty table, not even a sum
        // line.
        assertEquals("", printed(JDBCWithoutSpring.class));
        assertEquals(0, new JDBCWithoutSpring().getSalarySum());
    }

    /** The cause of what the call threw, or null when it returned. */
    static Throwable cause(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            return e.getCause();
        }
        return null;
    }

    @Test
    public void plainJdbcRaisesDatabaseErrorsInsteadOfEmptyResults() {
        // A fresh in-memory database with no emp table, so the query fails instead of returning no
        // rows.
        System.setProperty("jdbc.url", "jdbc:h2:mem:noemp");
        assertTrue(cause(() -> new JDBCWithoutSpring().getAllEmployees()) instanceof SQLException);
        assertTrue(cause(() -> new JDBCWithoutSpring().getSalarySum()) instanceof SQLException);
        // The test expects no H2 server on port 1, so opening the connection itself fails.
        System.setProperty("jdbc.url", "jdbc:h2:tcp://localhost:1/scott");
        assertTrue(cause(() -> new HrmServicePreSpring().getAllEmployees()) instanceof SQLException);
    }
}
