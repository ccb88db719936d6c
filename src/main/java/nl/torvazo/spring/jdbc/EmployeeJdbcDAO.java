/*
 * Implements EmpDAO on Spring's JdbcDaoSupport. Once a DataSource is set, getJdbcTemplate runs the
 * SQL and handles the connections. A row mapper turns each (ename, job) row into an Employee. In
 * main, only the dataSourceDBDirect bean comes from SpringConfig.xml; the DAO itself is built and
 * given that DataSource by hand.
 */
package nl.torvazo.spring.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import nl.torvazo.spring.hrm.EmpDAO;
import nl.torvazo.spring.hrm.Employee;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.RowMapperResultReader;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class EmployeeJdbcDAO extends JdbcDaoSupport  implements EmpDAO {
    public EmployeeJdbcDAO() {
        super();
    }

    public long getSalarySum(){
        JdbcTemplate jt = getJdbcTemplate();
        // The aggregate returns one row with one column, and queryForLong turns it into a
        // primitive long.
        return jt.queryForLong("select sum(sal) from emp");    
    }
    
    public List getAllEmployees(){
        JdbcTemplate jt = getJdbcTemplate();
        // RowMapperResultReader adds the mapper's Employee for each row to the returned list, in
        // the order the rows arrive.
        return jt.query("select ename, job from emp",
                               new RowMapperResultReader(new EmployeeRowMapper()));
       
    }

    class EmployeeRowMapper implements RowMapper{
     /**
      * Columns are read by position, so the select list must keep ename first and job second.
      */
     public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
                Employee emp = new Employee();
                          emp.setLastName(rs.getString(1));
                          emp.setJobTitle(rs.getString(2));  
                          return emp;
     }
    }

    
    public static void main(String[] args) throws Exception {
    ApplicationContext ctx =
    new ClassPathXmlApplicationContext("SpringConfig.xml");
    DataSource ds = (DataSource)ctx.getBean("dataSourceDBDirect");
    
    EmployeeJdbcDAO empDao = new EmployeeJdbcDAO();    
    empDao.setDataSource(ds);
    Iterator empIter = empDao.getAllEmployees().iterator();
    while (empIter.hasNext()) { 
        Employee emp = (Employee)empIter.next();
        System.out.println(emp.getLastName()+" ("+
           emp.getJobTitle() + ")");            
        }

    System.out.println("The Salary Sum = " + empDao.getSalarySum());

  }
    
}
