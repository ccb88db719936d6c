/*
 * Service contract that receives its EmpDAO through a setter and answers the two queries.
 */
package nl.torvazo.spring.hrm;

import java.util.List;

public interface HrmService {

    public void setEmployeeDao(EmpDAO employeeDAO);
    public List getAllEmployees();
    public long getSalarySum();     


}
