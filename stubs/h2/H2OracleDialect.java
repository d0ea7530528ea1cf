/*
 * Stand-in for the database's Hibernate dialect. The program ran on Oracle and MySQL; here H2 2.x
 * in Oracle mode takes their place, and Hibernate 3.6's H2Dialect was written for H2 1.x: H2 2.x in
 * Oracle mode has no LIMIT clause and refuses NULL for an identity column.
 */
package h2;

import org.hibernate.dialect.H2Dialect;

public class H2OracleDialect extends H2Dialect {

	public String getLimitString(String sql, boolean hasOffset) {
		return sql + (hasOffset ? " offset ? rows fetch next ? rows only" : " fetch first ? rows only");
	}

	public boolean bindLimitParametersInReverseOrder() {
		return false;
	}

	/**
	 * The identity column is left out of the insert, so the database gives the value.
	 */
	public String getIdentityInsertString() {
		return null;
	}
}
