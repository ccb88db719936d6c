/*
 * Passes both queries unchanged to the EmpDAO given through setEmployeeDao.
 */
package nl.torvazo.spring.hrm;

import java.util.List;

public class HrmServiceImpl implements HrmService {

    EmpDAO employeeDAO;


    public HrmServiceImpl() {
        super();
    }
    
    public void setEmployeeDao(EmpDAO employeeDAO){
      this.employeeDAO = employeeDAO;
    } 

    /**
     * Throws NullPointerException if setEmployeeDao was never called.
     */
    public List getAllEmployees(){
        return employeeDAO.getAllEmployees();
    }
    
    public long getSalarySum(){
        return employeeDAO.getSalarySum();
    }
    
}
