-- Tables of the watch entities (CallService, DutyStatisticsRecord, ServiceRecord); MySQL, MariaDB and H2.

CREATE TABLE IF NOT EXISTS call_records (
    id                     INT AUTO_INCREMENT PRIMARY KEY,
    dep_id                 INT,
    dep_name               VARCHAR(255),
    enterprise_id          INT,
    enterprise_name        VARCHAR(255),
    call_time              DATETIME,
    processing_time        DATETIME,
    finish_time            DATETIME,
    create_time            DATETIME,
    service_user_id        INT,
    call_type              INT,
    call_status            INT,
    login_record_id        INT,
    ignore_time            DATETIME,
    call_wait_duration     VARCHAR(64),
    processing_status      INT,
    service_user_name      VARCHAR(255),
    call_link_up_duration  VARCHAR(64),
    call_num               INT,
    total_duration         VARCHAR(64),
    start_video_call_time  DATETIME,
    system_close           INT
);

CREATE TABLE IF NOT EXISTS duty_statistics_record (
    id                           INT AUTO_INCREMENT PRIMARY KEY,
    statistics_month             VARCHAR(16),
    enterprise_id                INT,
    service_user_id              INT,
    service_user_name            VARCHAR(255),
    duty_num                     INT,
    online_time                  INT,
    duty_time                    INT,
    in_store_num                 INT,
    order_num                    INT,
    sale_price                   DECIMAL(16, 2),
    request_num                  INT,
    in_store_remind_num          INT,
    response_num                 INT,
    response_rate                VARCHAR(32),
    avg_response_in_store_time   INT,
    call_record_num              INT,
    processing_record_num        INT,
    avg_response_call_time       INT,
    abnormal_num                 INT,
    underpay_num                 INT,
    theft_num                    INT,
    overpay_num                  INT,
    statistics_user_id           INT,
    statistics_user_name         VARCHAR(255),
    create_time                  DATETIME,
    update_time                  DATETIME
);

CREATE TABLE IF NOT EXISTS service_record (
    id                 INT AUTO_INCREMENT PRIMARY KEY,
    service_user_id    INT,
    service_user_name  VARCHAR(255),
    order_no           VARCHAR(64),
    dep_id             INT,
    create_time        DATETIME
);
