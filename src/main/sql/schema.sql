-- Databases and tables read and written by the config server's store (imp, impNet)
-- and the policy monitoring server (pecan). Values arrive as quoted strings.

CREATE DATABASE IF NOT EXISTS impNet;
CREATE DATABASE IF NOT EXISTS imp;
CREATE DATABASE IF NOT EXISTS pecan;

CREATE TABLE IF NOT EXISTS impNet.host (
  hostname VARCHAR(255) NOT NULL PRIMARY KEY,
  type VARCHAR(32),
  mib2_host CHAR(1),
  snmp_read_community VARCHAR(255),
  snmp_timeout INT,
  snmp_retries INT,
  gateway_device VARCHAR(255),
  gateway_address VARCHAR(255),
  is_linux CHAR(1),
  has_rtc CHAR(1),
  telnet_username VARCHAR(255),
  telnet_password VARCHAR(255),
  enable_password VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS impNet.interface (
  hostname VARCHAR(255),
  i_address VARCHAR(64),
  i_phys_address VARCHAR(64),
  i_name VARCHAR(255),
  i_speed BIGINT,
  i_index INT,
  mgmt_address CHAR(1)
);

CREATE TABLE IF NOT EXISTS impNet.imp_assign (
  hostname VARCHAR(255) NOT NULL PRIMARY KEY,
  imp VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS imp.client (
  tag VARCHAR(255),
  foreign_tag VARCHAR(255),
  client_url VARCHAR(1024)
);

CREATE TABLE IF NOT EXISTS imp.snmp_request (
  tag VARCHAR(255) NOT NULL PRIMARY KEY,
  period BIGINT,
  target VARCHAR(255),
  imp VARCHAR(255),
  start_time BIGINT,
  end_time BIGINT,
  read_community VARCHAR(255),
  timeout INT,
  retries INT
);

CREATE TABLE IF NOT EXISTS imp.snmp_request_oid (
  tag VARCHAR(255),
  oid VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS imp.dlj_request (
  tag VARCHAR(255) NOT NULL PRIMARY KEY,
  period BIGINT,
  target VARCHAR(255),
  imp VARCHAR(255),
  start_time BIGINT,
  end_time BIGINT,
  emitter_class VARCHAR(255),
  collector_class VARCHAR(255),
  pspec TEXT,
  gap BIGINT,
  size INT,
  tos INT,
  num_packets INT
);

CREATE TABLE IF NOT EXISTS imp.bw_request (
  tag VARCHAR(255) NOT NULL PRIMARY KEY,
  period BIGINT,
  target VARCHAR(255),
  imp VARCHAR(255),
  start_time BIGINT,
  end_time BIGINT,
  emitter_class VARCHAR(255),
  collector_class VARCHAR(255),
  pspec TEXT
);

CREATE TABLE IF NOT EXISTS imp.packet_request (
  tag VARCHAR(255) NOT NULL PRIMARY KEY,
  period BIGINT,
  target VARCHAR(255),
  imp VARCHAR(255),
  start_time BIGINT,
  end_time BIGINT,
  emitter_class VARCHAR(255),
  collector_class VARCHAR(255),
  pspec TEXT
);

CREATE TABLE IF NOT EXISTS imp.cli_request (
  tag VARCHAR(255) NOT NULL PRIMARY KEY,
  period BIGINT,
  target VARCHAR(255),
  imp VARCHAR(255),
  start_time BIGINT,
  end_time BIGINT,
  access_method VARCHAR(64),
  username VARCHAR(255),
  password VARCHAR(255),
  enable_password VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS imp.cli_template (
  tag VARCHAR(255),
  name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS pecan.intf_request (
  dest_address VARCHAR(255),
  dest_port INT,
  log_interval BIGINT,
  node VARCHAR(255),
  intf_id VARCHAR(255),
  srv_class VARCHAR(255),
  password VARCHAR(255),
  enable_password VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS pecan.lsp_request (
  dest_address VARCHAR(255),
  dest_port INT,
  log_interval BIGINT,
  ingress_node VARCHAR(255),
  lsp_id VARCHAR(255),
  srv_class VARCHAR(255),
  ingress_password VARCHAR(255),
  ingress_enable_password VARCHAR(255),
  egress_node VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS pecan.policy (
  srv_class VARCHAR(255),
  min_percent FLOAT,
  max_percent FLOAT
);
