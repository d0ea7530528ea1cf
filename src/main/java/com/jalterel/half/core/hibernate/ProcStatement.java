/*
 * Wraps one JDBC CallableStatement so callers can bind inputs, register and read output
 * parameters, run the call and tune the statement without handling checked SQL exceptions. Most
 * methods pass their arguments unchanged to the wrapped statement and return the driver's result
 * as is. Any Exception raised along the way, checked or unchecked, is caught and rethrown as a
 * HalfSystemException with the same fixed message and the original as its cause. The wrapped
 * statement is the only shared state, so the usual JDBC order applies: register outputs and set
 * inputs, execute, read outputs and check wasNull, then close.
 */
package com.jalterel.half.core.hibernate;

import com.jalterel.half.core.exception.HalfSystemException;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * CallableStatement wrapper that rethrows every failure as a HalfSystemException.
 */
public class ProcStatement {

	/**
	 * The statement that every delegating method calls. The constructor sets it, and being
	 * package-private it can also be read or replaced by other classes in this package. If it is
	 * null, each delegating method hits a NullPointerException, which the catch block also turns
	 * into a HalfSystemException.
	 */
	CallableStatement cs = null;

	/**
	 * Stores the given statement by plain assignment with no check. The caller still decides when
	 * the statement ends, either through close() here or directly on the statement.
	 */
	public ProcStatement(CallableStatement cs) {
		this.cs = cs;
	}

	/**
	 * Reads an SQL ARRAY output by position. JDBC positions count from 1, so the first placeholder
	 * in the call text is index 1.
	 */
	public java.sql.Array getArray(int parameterIndex) {
		try {
			return cs.getArray(parameterIndex);
		} catch (Exception ae) {
			// Catching Exception rather than only SQLException also wraps runtime failures, such
			// as a null statement. The message is the same text in every method, so the detail is
			// in the cause.
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Same read as the positional version, but looks the parameter up by the name it has in the
	 * procedure.
	 */
	public java.sql.Array getArray(String parameterName) {
		try {
			return cs.getArray(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Reads the value through getBigDecimal and returns the resulting BigDecimal, or null when the
	 * output is SQL NULL.
	 */
	public BigDecimal getBigInteger(int parameterIndex) {

		try {
			return cs.getBigDecimal(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public BigDecimal getBigInteger(String parameterName) {

		try {
			return cs.getBigDecimal(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Passes scale, the number of digits wanted after the decimal point, to the driver's scaled
	 * decimal getter; for example, scale 2 asks for a value like 12.34.
	 */
	public BigDecimal getBigDecimal(int parameterIndex, int scale) {

		try {
			return cs.getBigDecimal(parameterIndex, scale);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Blob getBlob(int parameterIndex) {
		try {
			return cs.getBlob(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Blob getBlob(String parameterName) {

		try {
			return cs.getBlob(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * SQL NULL comes back as false, so call wasNull right after this to tell NULL from a real
	 * false.
	 */
	public boolean getBoolean(int parameterIndex) {

		try {
			return cs.getBoolean(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public boolean getBoolean(String parameterName) {
		try {
			return cs.getBoolean(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * SQL NULL comes back as 0, so only wasNull can separate it from a stored zero.
	 */
	public byte getByte(int parameterIndex) {
		try {
			return cs.getByte(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public byte getByte(String parameterName) {
		try {
			return cs.getByte(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Returns null, not an empty array, when the output is SQL NULL.
	 */
	public byte[] getBytes(int parameterIndex) {
		try {
			return cs.getBytes(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public byte[] getBytes(String parameterName) {

		try {
			return cs.getBytes(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Clob getClob(int parameterIndex) {
		try {
			return cs.getClob(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Clob getClob(String parameterName) {
		try {
			return cs.getClob(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Date getDate(int parameterIndex) {
		try {
			return cs.getDate(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Date getDate(String parameterName) {

		try {
			return cs.getDate(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * The calendar supplies the time zone used to build the date when the stored value has none.
	 * For example, a UTC calendar makes the stored date read as UTC rather than in the JVM's
	 * default zone.
	 */
	public Date getDate(int parameterIndex, Calendar cal) {
		try {
			return cs.getDate(parameterIndex, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Date getDate(String parameterName, Calendar cal) {

		try {
			return cs.getDate(parameterName, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * SQL NULL comes back as 0.0; check wasNull to tell it apart from a real zero.
	 */
	public double getDouble(int parameterIndex) {
		try {
			return cs.getDouble(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public double getDouble(String parameterName) {
		try {
			return cs.getDouble(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public float getFloat(int parameterIndex) {

		try {
			return cs.getFloat(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public float getFloat(String parameterName) {
		try {
			return cs.getFloat(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Example: an INTEGER output that holds NULL returns 0 here, and only wasNull() returning true
	 * shows that it was NULL.
	 */
	public int getInt(int parameterIndex) {
		try {
			return cs.getInt(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public int getInt(String parameterName) {
		try {
			return cs.getInt(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public long getLong(int parameterIndex) {

		try {
			return cs.getLong(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public long getLong(String parameterName) {
		try {
			return cs.getLong(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Returns the Java object the driver maps the registered SQL type to; under the standard JDBC
	 * mapping, a NUMERIC output comes back as a BigDecimal.
	 */
	public Object getObject(int parameterIndex) {
		try {
			return cs.getObject(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Object getObject(String parameterName) {
		try {
			return cs.getObject(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * The map pairs user-defined SQL type names with the Java classes to build for them, and is
	 * used for this read in place of the connection's type map.
	 */
	public Object getObject(int parameterIndex, Map<String, Class<?>> map) {
		try {
			return cs.getObject(parameterIndex, map);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Object getObject(String parameterName, Map<String, Class<?>> map) {
		try {
			return cs.getObject(parameterName, map);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Ref getRef(int parameterIndex) {
		try {
			return cs.getRef(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Ref getRef(String parameterName) {
		try {
			return cs.getRef(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public short getShort(int parameterIndex) {
		try {
			return cs.getShort(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public short getShort(String parameterName) {
		try {
			return cs.getShort(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Returns null when the output is SQL NULL.
	 */
	public String getString(int parameterIndex) {
		try {
			return cs.getString(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public String getString(String parameterName) {
		try {
			return cs.getString(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Time getTime(int parameterIndex) {
		try {
			return cs.getTime(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Time getTime(String parameterName) {
		try {
			return cs.getTime(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * As with the other Calendar getters, the calendar gives the time zone used when the database
	 * value carries none.
	 */
	public Time getTime(int parameterIndex, Calendar cal) {

		try {
			return cs.getTime(parameterIndex, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public Time getTime(String parameterName, Calendar cal) {
		try {
			return cs.getTime(parameterName, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Timestamp getTimestamp(int parameterIndex) {
		try {
			return cs.getTimestamp(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Timestamp getTimestamp(String parameterName) {

		try {
			return cs.getTimestamp(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public Timestamp getTimestamp(int parameterIndex, Calendar cal) {
		try {
			return cs.getTimestamp(parameterIndex, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public Timestamp getTimestamp(String parameterName, Calendar cal) {

		try {
			return cs.getTimestamp(parameterName, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * A stored value that is not a well-formed URL makes the driver raise an error, which arrives
	 * here wrapped.
	 */
	public URL getURL(int parameterIndex) {
		try {
			return cs.getURL(parameterIndex);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public URL getURL(String parameterName) {

		try {
			return cs.getURL(parameterName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * Must be called for each OUT or INOUT position before execute(). sqlType is a java.sql.Types
	 * code such as Types.INTEGER, and it sets the type the driver returns to the getters
	 * afterwards.
	 */
	public void registerOutParameter(int parameterIndex, int sqlType) {
		try {
			cs.registerOutParameter(parameterIndex, sqlType);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void registerOutParameter(String parameterName, int sqlType) {
		try {
			cs.registerOutParameter(parameterName, sqlType);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * scale gives the digits to keep after the decimal point for DECIMAL or NUMERIC outputs; for
	 * example, NUMERIC with scale 2 keeps values like 12.34.
	 */
	public void registerOutParameter(int parameterIndex, int sqlType, int scale) {

		try {
			cs.registerOutParameter(parameterIndex, sqlType, scale);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * typeName is the fully qualified SQL type name, as needed for user-defined, REF or ARRAY
	 * outputs.
	 */
	public void registerOutParameter(int paramIndex, int sqlType, String typeName) {
		try {
			cs.registerOutParameter(paramIndex, sqlType, typeName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void registerOutParameter(String parameterName, int sqlType, int scale) {
		try {
			cs.registerOutParameter(parameterName, sqlType, scale);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void registerOutParameter(String parameterName, int sqlType, String typeName) {
		try {
			cs.registerOutParameter(parameterName, sqlType, typeName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * Binds an input by its name in the procedure; length is the number of bytes the driver reads
	 * from the stream.
	 */
	public void setAsciiStream(String parameterName, InputStream x, int length) {
		try {
			cs.setAsciiStream(parameterName, x, length);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setBigDecimal(String parameterName, java.math.BigInteger x) {
	}

	public void setBinaryStream(String parameterName, InputStream x, int length) {

		try {
			cs.setBinaryStream(parameterName, x, length);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setBoolean(String parameterName, boolean x) {

		try {
			cs.setBoolean(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setByte(String parameterName, byte x) {
		try {
			cs.setByte(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setBytes(String parameterName, byte[] x) {
		try {
			cs.setBytes(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * length here counts characters read from the reader, not bytes.
	 */
	public void setCharacterStream(String parameterName, Reader reader, int length) {
		try {
			cs.setCharacterStream(parameterName, reader, length);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setDate(String parameterName, Date x) {

		try {
			cs.setDate(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setDate(String parameterName, Date x, Calendar cal) {
		try {
			cs.setDate(parameterName, x, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setDouble(String parameterName, double x) {
		try {
			cs.setDouble(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setFloat(String parameterName, float x) {

		try {
			cs.setFloat(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setInt(String parameterName, int x) {
		try {
			cs.setInt(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setLong(String parameterName, long x) {
		try {
			cs.setLong(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Binds SQL NULL. sqlType must give the parameter's java.sql.Types code, because a null value
	 * carries no type of its own.
	 */
	public void setNull(String parameterName, int sqlType) {
		try {
			cs.setNull(parameterName, sqlType);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * typeName names the SQL type for user-defined and REF parameters, where a type code alone is
	 * not enough.
	 */
	public void setNull(String parameterName, int sqlType, String typeName) {

		try {
			cs.setNull(parameterName, sqlType, typeName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * The driver works out the SQL type from the Java class of x; to bind a null, setNull with an
	 * explicit type is the form JDBC defines.
	 */
	public void setObject(String parameterName, Object x) {
		try {
			cs.setObject(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * targetSqlType is a java.sql.Types code, and the driver converts x to that type before
	 * sending it.
	 */
	public void setObject(String parameterName, Object x, int targetSqlType) {
		try {
			cs.setObject(parameterName, x, targetSqlType);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * scale is the number of digits after the decimal point for DECIMAL or NUMERIC targets; for
	 * stream or reader values, JDBC treats it as the length instead.
	 */
	public void setObject(String parameterName, Object x, int targetSqlType, int scale) {

		try {
			cs.setObject(parameterName, x, targetSqlType, scale);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setShort(String parameterName, short x) {
		try {
			cs.setShort(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setString(String parameterName, String x) {
		try {
			cs.setString(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setTime(String parameterName, Time x) {
		try {
			cs.setTime(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * The calendar gives the time zone the driver uses to turn the time into the database value.
	 */
	public void setTime(String parameterName, Time x, Calendar cal) {
		try {
			cs.setTime(parameterName, x, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setTimestamp(String parameterName, Timestamp x) {

		try {
			cs.setTimestamp(parameterName, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setTimestamp(String parameterName, Timestamp x, Calendar cal) {
		try {
			cs.setTimestamp(parameterName, x, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setURL(String parameterName, URL val) {
		try {
			cs.setURL(parameterName, val);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Reports only on the most recent getter call, so it must come directly after the read it
	 * checks, with no other getter in between.
	 */
	public boolean wasNull() {
		try {
			return cs.wasNull();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Adds the current parameter values as one batch entry. Set the next group of values and call
	 * it again; executeBatch then runs all the entries.
	 */
	public void addBatch() {

		try {
			cs.addBatch();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Drops every bound input at once, which allows the statement to be reused with a fresh set of
	 * values.
	 */
	public void clearParameters() {
		try {
			cs.clearParameters();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Returns true when the first result is a ResultSet (get it with getResultSet) and false when
	 * it is an update count or there is no result. Output parameters can be read after it returns.
	 */
	public boolean execute() {
		try {
			return cs.execute();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Runs the call and returns its single ResultSet; the driver raises an error if the call
	 * produces no ResultSet, and that error arrives wrapped.
	 */
	public ResultSet executeQuery() {
		try {
			return cs.executeQuery();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Returns the number of rows changed, or 0 when the call returns nothing.
	 */
	public int executeUpdate() {
		try {
			return cs.executeUpdate();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Describes the columns of the ResultSet the call will produce; it may be null if the driver
	 * cannot tell before execution.
	 */
	public java.sql.ResultSetMetaData getMetaData() {

		try {
			return cs.getMetaData();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Gives the count, types and modes of the call's parameters as the driver reports them.
	 */
	public java.sql.ParameterMetaData getParameterMetaData() {

		try {
			return cs.getParameterMetaData();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}


	/**
	 * The positional setters from here on bind by 1-based placeholder index, matching the
	 * numbering that registerOutParameter and the getters use.
	 */
	public void setArray(int parameterIndex, Array x) {
		try {
			cs.setArray(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * length is the number of bytes the driver reads from the stream.
	 */
	public void setAsciiStream(int parameterIndex, InputStream x, int length) {
		try {
			cs.setAsciiStream(parameterIndex, x, length);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setBigInteger(int parameterIndex, BigInteger x) {
	}

	public void setBinaryStream(int parameterIndex, InputStream x, int length) {

		try {
			cs.setBinaryStream(parameterIndex, x, length);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setBlob(int parameterIndex, Blob x) {
		try {
			cs.setBlob(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setBoolean(int parameterIndex, boolean x) {
		try {
			cs.setBoolean(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setByte(int parameterIndex, byte x) {
		try {
			cs.setByte(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setBytes(int parameterIndex, byte[] x) {
		try {
			cs.setBytes(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * length counts characters taken from the reader.
	 */
	public void setCharacterStream(int parameterIndex, Reader reader, int length) {
		try {
			cs.setCharacterStream(parameterIndex, reader, length);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setClob(int parameterIndex, Clob x) {
		try {
			cs.setClob(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setDate(int parameterIndex, Date x) {
		try {
			cs.setDate(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setDate(int parameterIndex, Date x, Calendar cal) {
		try {
			cs.setDate(parameterIndex, x, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setDouble(int parameterIndex, double x) {
		try {
			cs.setDouble(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setFloat(int parameterIndex, float x) {
		try {
			cs.setFloat(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setInt(int parameterIndex, int x) {
		try {
			cs.setInt(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setLong(int parameterIndex, long x) {
		try {
			cs.setLong(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * sqlType must be the java.sql.Types code of the parameter, since the null value itself has no
	 * type.
	 */
	public void setNull(int parameterIndex, int sqlType) {
		try {
			cs.setNull(parameterIndex, sqlType);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setNull(int paramIndex, int sqlType, String typeName) {
		try {
			cs.setNull(paramIndex, sqlType, typeName);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setObject(int parameterIndex, Object x) {
		try {
			cs.setObject(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setObject(int parameterIndex, Object x, int targetSqlType) {
		try {
			cs.setObject(parameterIndex, x, targetSqlType);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * For DECIMAL or NUMERIC targets, scale gives the digits kept after the decimal point; for
	 * stream or reader values, it is read as a length.
	 */
	public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) {
		try {
			cs.setObject(parameterIndex, x, targetSqlType, scale);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setRef(int parameterIndex, Ref x) {
		try {
			cs.setRef(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setShort(int parameterIndex, short x) {
		try {
			cs.setShort(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setString(int parameterIndex, String x) {
		try {
			cs.setString(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setTime(int parameterIndex, Time x) {
		try {
			cs.setTime(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setTime(int parameterIndex, Time x, Calendar cal) {
		try {
			cs.setTime(parameterIndex, x, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setTimestamp(int parameterIndex, Timestamp x) {
		try {
			cs.setTimestamp(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) {
		try {
			cs.setTimestamp(parameterIndex, x, cal);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setURL(int parameterIndex, URL x) {
		try {
			cs.setURL(parameterIndex, x);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * length is the number of bytes the driver reads from the stream.
	 */
	public void setUnicodeStream(int parameterIndex, InputStream x, int length) {
		try {
			cs.setUnicodeStream(parameterIndex, x, length);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}


	/**
	 * Adds a plain SQL command, not the prepared call, to the batch. JDBC drivers reject this on a
	 * prepared or callable statement, and that error would arrive here wrapped.
	 */
	public void addBatch(String sql) {
		try {
			cs.addBatch(sql);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * JDBC allows this to be called from another thread to stop a statement that is running; the
	 * running call then fails, and that failure is wrapped too.
	 */
	public void cancel() {
		try {
			cs.cancel();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * Empties the batch built by addBatch without running it.
	 */
	public void clearBatch() {
		try {
			cs.clearBatch();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void clearWarnings() {
		try {
			cs.clearWarnings();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Releases the statement's resources and closes its current ResultSet. After this, every other
	 * method here fails with a wrapped error, while the connection from getConnection stays open.
	 */
	public void close() {
		try {
			cs.close();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}
	/**
	 * Runs the given SQL text rather than the prepared call; the true and false results mean the
	 * same as in the no-argument execute.
	 */
	public boolean execute(String sql) {
		try {
			return cs.execute(sql);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public boolean execute(String sql, int autoGeneratedKeys) {
		try {
			return cs.execute(sql, autoGeneratedKeys);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * columnIndexes name the columns whose generated values getGeneratedKeys should return.
	 */
	public boolean execute(String sql, int[] columnIndexes) {
		try {
			return cs.execute(sql, columnIndexes);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public boolean execute(String sql, String[] columnNames) {
		try {
			return cs.execute(sql, columnNames);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * Returns one update count per batch entry, in the order they were added; for example, three
	 * addBatch calls give an array of length three.
	 */
	public int[] executeBatch() {
		try {
			return cs.executeBatch();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public ResultSet executeQuery(String sql) {
		try {
			return cs.executeQuery(sql);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public int executeUpdate(String sql) {
		try {
			return cs.executeUpdate(sql);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public int executeUpdate(String sql, int autoGeneratedKeys) {

		try {
			return cs.executeUpdate(sql, autoGeneratedKeys);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public int executeUpdate(String sql, int[] columnIndexes) {

		try {
			return cs.executeUpdate(sql, columnIndexes);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public int executeUpdate(String sql, String[] columnNames) {
		try {
			return cs.executeUpdate(sql, columnNames);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * Returns the connection that created the wrapped statement.
	 */
	public java.sql.Connection getConnection() {
		try {
			return cs.getConnection();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public int getFetchDirection() {

		try {
			return cs.getFetchDirection();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public int getFetchSize() {
		try {
			return cs.getFetchSize();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * Holds keys only when they were requested at execution, for example with a
	 * RETURN_GENERATED_KEYS flag; otherwise it is empty.
	 */
	public ResultSet getGeneratedKeys() {
		try {
			return cs.getGeneratedKeys();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public int getMaxFieldSize() {
		try {
			return cs.getMaxFieldSize();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public int getMaxRows() {
		try {
			return cs.getMaxRows();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Moves to the next result and closes the current ResultSet. It returns true when the next
	 * result is a ResultSet. When it returns false and getUpdateCount gives -1, there are no
	 * results left.
	 */
	public boolean getMoreResults() {
		try {
			return cs.getMoreResults();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * current is a Statement flag such as CLOSE_CURRENT_RESULT or KEEP_CURRENT_RESULT, and it
	 * decides what happens to ResultSets already open.
	 */
	public boolean getMoreResults(int current) {

		try {
			return cs.getMoreResults(current);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public int getQueryTimeout() {
		try {
			return cs.getQueryTimeout();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Returns null when the current result is an update count or there are no more results.
	 */
	public ResultSet getResultSet() {

		try {
			return cs.getResultSet();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public int getResultSetConcurrency() {

		try {
			return cs.getResultSetConcurrency();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public int getResultSetHoldability() {
		try {
			return cs.getResultSetHoldability();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public int getResultSetType() {
		try {
			return cs.getResultSetType();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * Returns -1 when the current result is a ResultSet or there are no more results, which ends a
	 * getMoreResults loop.
	 */
	public int getUpdateCount() {

		try {
			return cs.getUpdateCount();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	/**
	 * Returns the first warning in the statement's chain, or null if there are none; the list
	 * keeps growing until clearWarnings is called.
	 */
	public SQLWarning getWarnings() {

		try {
			return cs.getWarnings();
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setCursorName(String name) {
		try {
			cs.setCursorName(name);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	public void setEscapeProcessing(boolean enable) {
		try {
			cs.setEscapeProcessing(enable);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}

	public void setFetchDirection(int direction) {
		try {
			cs.setFetchDirection(direction);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * A hint for how many rows to fetch at a time; 0 leaves the choice to the driver.
	 */
	public void setFetchSize(int rows) {
		try {
			cs.setFetchSize(rows);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * 0 means no limit; above a nonzero limit, the driver drops the extra bytes of long column
	 * values without warning.
	 */
	public void setMaxFieldSize(int max) {
		try {
			cs.setMaxFieldSize(max);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * 0 means no limit; rows beyond a nonzero limit are dropped without warning.
	 */
	public void setMaxRows(int max) {
		try {
			cs.setMaxRows(max);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * The timeout is in seconds, and 0 means no limit. When the time runs out, the driver ends the
	 * running call with an error, which arrives wrapped.
	 */
	public void setQueryTimeout(int seconds) {
		try {
			cs.setQueryTimeout(seconds);
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}

	}

	/**
	 * Reads the output at parameterIndex as an Object and casts it to ResultSet before passing it
	 * to ResultWrapper, which fits outputs registered beforehand as a cursor type. A value that is
	 * not a ResultSet raises a ClassCastException, which is caught and rethrown wrapped. A null
	 * value passes the cast and is handed to the ResultWrapper constructor as null.
	 */
	public ResultWrapper getResult(int parameterIndex) {

		try {
		    return new ResultWrapper((ResultSet) cs.getObject(parameterIndex));
		} catch (Exception ae) {
			throw new HalfSystemException("Hibernate Exception",ae);
		}
	}


}
