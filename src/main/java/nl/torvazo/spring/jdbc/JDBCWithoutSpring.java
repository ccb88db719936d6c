/*
 * Implements EmpDAO with plain JDBC. Each query opens its own connection, runs a prepared
 * statement and copies the results out. The result set, statement and connection are closed in a
 * finally block. Each SQLException is wrapped in an unchecked RuntimeException, so callers need no
 * throws clause.
 */
package nl.torvazo.spring.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.torvazo.spring.hrm.EmpDAO;
import nl.torvazo.spring.hrm.Employee;

import oracle.jdbc.driver.OracleDriver;

public class JDBCWithoutSpring implements EmpDAO {
    public JDBCWithoutSpring() {
        super();
    }

    
    public long getSalarySum(){
        Connection con=null;
        PreparedStatement pstmt=null;
        ResultSet rs=null;
        // Stays 0 if no row comes back; getLong also returns 0 when SUM yields SQL NULL, as it
        // does for an empty table.
        long sum = 0;
        try {
            con = getConnection();
            pstmt = con.prepareStatement("select sum(sal) from emp");
            rs = pstmt.executeQuery();
            if (rs.next()){
                sum = rs.getLong(1);
            }
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            // Runs whether the query succeeded or threw, so the connection is released either way;
            // a null argument marks a resource that was never opened.
            close(rs, pstmt, con);
        }

        return sum;
    }
    
    public List getAllEmployees(){
        Connection con=null;
        PreparedStatement pstmt=null;
        ResultSet rs=null;
        List emps = new ArrayList();
        try {
            con = getConnection();
            pstmt = con.prepareStatement("select ename, job from emp");
            rs = pstmt.executeQuery();
            while (rs.next()){
                Employee e = new Employee();
                // Columns are read by position: ename becomes the last name and job becomes the
                // job title.
                e.setLastName(rs.getString(1));
                e.setJobTitle(rs.getString(2));    
                emps.add(e);        
            }    
        }    
        catch (SQLException e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            close(rs, pstmt, con);
        }

        return emps;        
    }

    /**
     * Closes the resources in the reverse order they were opened and skips any that are null; an
     * SQLException thrown while closing is caught and dropped here.
     */
    private void close(ResultSet rs, PreparedStatement pstmt, Connection con) {
            try
            { 
                if (rs != null) rs.close(); 
                if (pstmt != null) pstmt.close();
                if (con != null) con.close();
            }
            catch (SQLException e){}
    }
    
    /**
     * The URL is read from the system property jdbc.url and falls back to a local default; the
     * driver is registered with DriverManager on every call, before connecting.
     */
    private Connection getConnection() throws SQLException {
            DriverManager.registerDriver(new OracleDriver());   
            return DriverManager.
              getConnection(System.getProperty("jdbc.url", "jdbc:oracle:thin:@localhost:1521:orcl"),
                            "scott", "tiger");
     }  
    
    
    public static void main(String[] args) throws Exception {
    JDBCWithoutSpring empDAO = new JDBCWithoutSpring();
    List emps = empDAO.getAllEmployees();
    Iterator empIter = emps.iterator();
    while (empIter.hasNext()) { 
        Employee emp = (Employee)empIter.next();
        System.out.println(emp.getLastName()+" ("+
           emp.getJobTitle() + ")");            
        }

  }

    
}
