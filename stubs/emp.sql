-- Stand-in for scott's emp table of the Oracle database: the columns that the code reads.
-- It may run again on a database that holds it already, so it neither fails nor doubles rows.
create table if not exists emp (ename varchar(10) primary key, job varchar(9), sal numeric(7, 2));
merge into emp key (ename) values ('KING', 'PRESIDENT', 5000);
merge into emp key (ename) values ('BLAKE', 'MANAGER', 2850);
merge into emp key (ename) values ('SCOTT', 'ANALYST', 3000);
merge into emp key (ename) values ('ALLEN', 'SALESMAN', 1600);
merge into emp key (ename) values ('SMITH', 'CLERK', 800);
