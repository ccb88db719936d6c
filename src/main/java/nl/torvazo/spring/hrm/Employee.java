/*
 * Holds one employee's first and last name, hire date, job title and salary as bean properties;
 * each setter stores its value unchanged and unchecked, and BindingsFilter turns these properties
 * into the columns and labels of the employees page.
 */
package nl.torvazo.spring.hrm;

import java.util.Date;

public class Employee {

    /**
     * The fields are package-private, so code in this package can read or set them without going
     * through the accessors.
     */
    String firstName;
    Date hiredate;
    String jobTitle;
    String lastName;
    /**
     * Double rather than double, so an employee whose salary was never set holds null here.
     */
    Double salary;

    public Employee() {
        super();
    }

    public String getFirstName(){
        return firstName;
    }

    public void setFirstName(String firstName){
        this.firstName = firstName;
    }

    public Date getHiredate(){
        return hiredate;
    }

    public void setHiredate(Date hiredate){
        this.hiredate = hiredate;
    }

    public String getJobTitle(){
        return jobTitle;
    }

    public void setJobTitle(String jobTitle){
        this.jobTitle = jobTitle;
    }

    public String getLastName(){
        return lastName;
    }

    public void setLastName(String lastName){
        this.lastName = lastName;
    }

    public Double getSalary(){
        return salary;
    }

    public void setSalary(Double salary){
        this.salary = salary;
    }

}
