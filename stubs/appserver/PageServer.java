/*
 * Stand-in for the Oracle application server's part in serving the employees page: embedded
 * Tomcat 9 with the Jasper JSP runtime, on the port of the system property "port" (default 8080),
 * serving the compiled page _employeesTable at /employeesTable.jsp behind BindingsFilter.
 */
package appserver;

import javax.servlet.jsp.JspFactory;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;
import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.util.descriptor.web.FilterDef;
import org.apache.tomcat.util.descriptor.web.FilterMap;

public class PageServer {

    public static void main(String[] args) throws Exception {
        Tomcat tomcat = start(Integer.getInteger("port", 8080).intValue());
        System.out.println("Serving http://localhost:" + tomcat.getConnector().getLocalPort() + "/employeesTable.jsp");
        tomcat.getServer().await();
    }

    static Tomcat start(int port) throws LifecycleException {
        JspFactory.setDefaultFactory(new JspFactoryImpl());
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir("target/tomcat");
        tomcat.setPort(port);
        tomcat.getConnector();
        Context context = tomcat.addContext("", null);
        context.setParentClassLoader(PageServer.class.getClassLoader());
        Tomcat.addServlet(context, "employeesTable", "_employeesTable");
        context.addServletMappingDecoded("/employeesTable.jsp", "employeesTable");
        FilterDef filter = new FilterDef();
        filter.setFilterName("bindings");
        filter.setFilterClass(BindingsFilter.class.getName());
        context.addFilterDef(filter);
        FilterMap mapping = new FilterMap();
        mapping.setFilterName("bindings");
        mapping.addServletName("employeesTable");
        context.addFilterMap(mapping);
        tomcat.start();
        return tomcat;
    }
}
