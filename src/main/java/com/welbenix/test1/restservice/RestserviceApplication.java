/*
 * Starts the Spring Boot application, which scans this package and its subpackages for the
 * controller and service.
 */
package com.welbenix.test1.restservice;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class RestserviceApplication {

	public static void main(String[] args) {
		SpringApplication.run(RestserviceApplication.class, args);
	}

}
