/*
 * Lists employees by creating a JDBCWithoutSpring DAO directly on every call, rather than
 * receiving one through a setter.
 */
package nl.torvazo.spring.hrm;

import java.util.List;

import nl.torvazo.spring.jdbc.JDBCWithoutSpring;

public class HrmServicePreSpring extends RuntimeException{
    public HrmServicePreSpring() {
        super();
    }
    
    public List getAllEmployees(){
        EmpDAO empDAO = new JDBCWithoutSpring();
        return empDAO.getAllEmployees();
    }
    
    
    
    
}
