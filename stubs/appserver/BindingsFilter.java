/*
 * Stand-in for Oracle's data-binding layer, which put the request attribute "bindings" in place
 * before a page ran. This filter builds it from the hrmService bean of SpringConfig.xml, holding
 * just what the employees page reads: allEmployees.labels, allEmployees.rangeSet (one row per
 * employee, with its currencyString) and salarySum.
 */
package appserver;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import nl.torvazo.spring.hrm.Employee;
import nl.torvazo.spring.hrm.HrmService;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class BindingsFilter implements Filter {
    HrmService hrmService;
    PropertyDescriptor[] attributes;
    Map labels = new HashMap();

    public void init(FilterConfig config) throws ServletException {
        hrmService = (HrmService)new ClassPathXmlApplicationContext("SpringConfig.xml").getBean("hrmService");
        try {
            attributes = Introspector.getBeanInfo(Employee.class, Object.class).getPropertyDescriptors();
        }
        catch (IntrospectionException ex) {
            throw new ServletException(ex);
        }
        for (int i = 0; i < attributes.length; i++) {
            labels.put(attributes[i].getName(), attributes[i].getDisplayName());
        }
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        List rangeSet = new ArrayList();
        try {
            Iterator empIter = hrmService.getAllEmployees().iterator();
            while (empIter.hasNext()) {
                Employee emp = (Employee)empIter.next();
                Map row = new HashMap();
                for (int i = 0; i < attributes.length; i++) {
                    row.put(attributes[i].getName(), attributes[i].getReadMethod().invoke(emp));
                }
                // The first row is the current one.
                row.put("currencyString", rangeSet.isEmpty() ? "*" : "");
                rangeSet.add(row);
            }
        }
        catch (Exception ex) {
            throw new ServletException(ex);
        }
        Map allEmployees = new HashMap();
        allEmployees.put("labels", labels);
        allEmployees.put("rangeSet", rangeSet);
        Map bindings = new HashMap();
        bindings.put("allEmployees", allEmployees);
        bindings.put("salarySum", Long.valueOf(hrmService.getSalarySum()));
        request.setAttribute("bindings", bindings);
        chain.doFilter(request, response);
    }
}
