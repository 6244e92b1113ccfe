-- Rows for a run on one machine (README "Servers and store", ServersTest): the IMP "localhost"
-- and the router target "127.0.0.1" (the SNMP agent of stubs/snmp), assigned to that IMP.
-- Clears earlier SNMP measurements of the IMP and the README's host router2 first.
-- mariadb < src/test/resources/seed.sql
DELETE FROM imp.client WHERE tag IN (SELECT tag FROM imp.snmp_request WHERE imp = 'localhost');
DELETE FROM imp.snmp_request_oid WHERE tag IN (SELECT tag FROM imp.snmp_request WHERE imp = 'localhost');
DELETE FROM imp.snmp_request WHERE imp = 'localhost';
DELETE FROM impNet.host WHERE hostname IN ('localhost', '127.0.0.1', 'router2');
DELETE FROM impNet.imp_assign WHERE hostname IN ('localhost', '127.0.0.1', 'router2');
DELETE FROM impNet.interface WHERE hostname IN ('localhost', '127.0.0.1', 'router2');
INSERT INTO impNet.host (hostname, type, mib2_host, snmp_read_community, snmp_timeout, snmp_retries)
  VALUES ('localhost', 'imp', 'Y', 'public', 2, 1), ('127.0.0.1', 'router', 'Y', 'public', 2, 1);
INSERT INTO impNet.imp_assign (hostname, imp) VALUES ('localhost', 'localhost'), ('127.0.0.1', 'localhost');
