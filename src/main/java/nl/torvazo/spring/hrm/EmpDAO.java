/*
 * Defines how the HRM services read the employee list and the total salary.
 */
package nl.torvazo.spring.hrm;

import java.util.List;

public interface EmpDAO {

    public long getSalarySum();
    
    public List getAllEmployees();

}
