/*
 * Loads the Spring context from SpringConfig.xml and takes the bean named hrmService. It prints
 * each employee's last name with the job title in parentheses, then prints the salary sum.
 */
package nl.torvazo.spring;

import java.util.Iterator;

import nl.torvazo.spring.hrm.Employee;
import nl.torvazo.spring.hrm.HrmService;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class HrmClient extends RuntimeException{

  public HrmClient() {
    super();
  }

  public static void main(String[] args) throws Exception {
    ApplicationContext ctx =
    new ClassPathXmlApplicationContext("SpringConfig.xml");
    HrmService hrmService =
       (HrmService)ctx.getBean("hrmService");

    Iterator empIter = hrmService.getAllEmployees().iterator();
    while (empIter.hasNext()) { 
        // The list is untyped, so each element is cast to Employee; an element of another type
        // would throw ClassCastException.
        Employee emp = (Employee)empIter.next();
        System.out.println(emp.getLastName()+" ("+
           emp.getJobTitle() + ")");            
        }

    System.out.println("The Salary Sum = " + hrmService.getSalarySum());

  }
}
