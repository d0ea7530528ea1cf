/*
 * Wraps one JDBC ResultSet so callers can use its cursor moves, getters and updaters without
 * handling checked exceptions. Each method other than the constructor forwards its arguments
 * unchanged to the same-named method on the wrapped result set and returns that method's value.
 * Any Exception raised by that call, checked or not, is caught and rethrown as a
 * HalfSystemException with the message "Hibernate Exception" and the original exception as its
 * second argument. The wrapper keeps no state beyond the wrapped reference, so cursor position,
 * pending updates and the wasNull flag all live in the result set, and JDBC's call order applies:
 * move with next() before reading, call wasNull() right after a getter, and call close() last.
 */
package com.jalterel.half.core.hibernate;

import com.jalterel.half.core.exception.HalfSystemException;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * <p>Title: 结果ResultSet包装器</p>
 * <p>Description:对{@link java.sql.ResultSet}类的包装处理</p>
 * <p>主要原因是{@link java.sql.ResultSet}含有大量的异常处理,可直接由{@link com.jalterel.half.core.exception.HalfSystemException}进行封装处理</p>
 */
public class ResultWrapper
{

	/**
	 * The single wrapped result set, read afresh by every method. Within this class it is assigned
	 * only in the constructor, but it is package-private and not final, so code in the same
	 * package could replace it between calls.
	 */
	ResultSet cs = null;

	/**
	 * Stores the given result set without copying it, so the wrapper and the caller share one
	 * cursor. Moving it through either is seen by both, and closing either closes the same result
	 * set.
	 */
	public ResultWrapper(ResultSet resultSet)
	{
		super();
		// No null check is made here. If null is passed, each later call fails with a
		// NullPointerException, which the catch blocks wrap like any other failure.
		cs=resultSet;
	}
    /**
     * Positive rows count from the start (1 is the first row), negative rows count from the end
     * (-1 is the last row), and 0 moves before the first row. It returns false when the target
     * lies outside the result, e.g. absolute(5) on a three-row result.
     */
    public boolean absolute(int row)
    {
        try
        {
            return cs.absolute(row);
		}catch (Exception ae)
		{
			// Catching Exception rather than only SQLException also wraps runtime failures, such
			// as the NullPointerException from a null cs. Every method below repeats this catch,
			// so one handler covers them all. No method declares a throws clause, so
			// HalfSystemException must be unchecked.
			throw new HalfSystemException("Hibernate Exception", ae);
		}

    }
    
    /**
     * Places the cursor after the last row, so a following previous() loop walks the rows
     * backwards. On a TYPE_FORWARD_ONLY result set the driver refuses this, and the SQLException
     * arrives wrapped.
     */
    public void afterLast()
    {
        try
        {
            cs.afterLast();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns to the position a fresh result set starts at, so next() must be called again before
     * any column can be read.
     */
    public void beforeFirst()
    {
        try
        {
        	cs.beforeFirst();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Discards values set by the update methods on the current row. It only has effect before
     * updateRow(), since after that call the changes are already written.
     */
    public void cancelRowUpdates()
    {
        try
        {
        	cs.cancelRowUpdates();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * After this call, getWarnings() returns null until the driver reports a new warning for this
     * result set.
     */
    public void clearWarnings()
    {
        try
        {
        	cs.clearWarnings();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Releases the wrapped result set. Most later calls through this wrapper, reads included, then
     * fail and arrive as HalfSystemException, so close() belongs after all other use.
     */
    public void close()
    {
        try
        {
        	cs.close();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Removes the current row from both the result set and the database. It needs an updatable
     * result set and a current row, and it is refused while the cursor is on the insert row.
     */
    public void deleteRow()
    {
        try
        {
        	cs.deleteRow();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Maps a column label to its 1-based index, e.g. the second selected column gives 2. One
     * lookup before a loop lets the index-based getters be used inside it. An unknown label raises
     * an exception that arrives wrapped.
     */
    public int findColumn(String columnName)
    {
        try
        {
            return cs.findColumn(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns false when the result has no rows, so the result can decide whether any reading
     * should happen.
     */
    public boolean first()
    {
        try
        {
            return cs.first();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * As with every getter here, the index is 1-based and the value comes from the current row.
     * The String overloads take the column label instead.
     */
    public Array getArray(int columnIndex)
    {
        try
        {
            return cs.getArray(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Array getArray(String columnName)
    {
        try
        {
            return cs.getArray(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * The returned stream reads from the current row. It must be consumed before the next getter
     * call or cursor move, because JDBC closes it implicitly at that point.
     */
    public InputStream getAsciiStream(int columnIndex)
    {
        try
        {
            return cs.getAsciiStream(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public InputStream getAsciiStream(String columnName)
    {
        try
        {
            return cs.getAsciiStream(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * SQL NULL comes back as null here, unlike the primitive getters, so no wasNull() check is
     * needed.
     */
    public BigDecimal getBigDecimal(int columnIndex)
    {
        try
        {
            return cs.getBigDecimal(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public BigDecimal getBigDecimal(String columnName)
    {
        try
        {
            return cs.getBigDecimal(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * The scale sets the digits kept after the decimal point, e.g. scale 2 gives values with two
     * decimal places.
     */
    public BigDecimal getBigDecimal(int columnIndex, int scale)
    {
        try
        {
            return cs.getBigDecimal(columnIndex, scale);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public BigDecimal getBigDecimal(String columnName, int scale)
    {
        try
        {
            return cs.getBigDecimal(columnName, scale);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns raw bytes as a stream. The same rule as getAsciiStream applies: read it fully before
     * touching another column or moving the cursor.
     */
    public InputStream getBinaryStream(int columnIndex)
    {
        try
        {
            return cs.getBinaryStream(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public InputStream getBinaryStream(String columnName)
    {
        try
        {
            return cs.getBinaryStream(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns a Blob handle rather than the bytes themselves; getBytes copies the whole value into
     * an array instead.
     */
    public Blob getBlob(int columnIndex)
    {
        try
        {
            return cs.getBlob(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Blob getBlob(String columnName)
    {
        try
        {
            return cs.getBlob(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * SQL NULL reads as false, so only a wasNull() call directly afterwards can tell NULL apart
     * from a stored false.
     */
    public boolean getBoolean(int columnIndex)
    {
        try
        {
            return cs.getBoolean(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public boolean getBoolean(String columnName)
    {
        try
        {
            return cs.getBoolean(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * SQL NULL reads as 0, so call wasNull() next when a NULL must be told apart from a stored
     * zero.
     */
    public byte getByte(int columnIndex)
    {
        try
        {
            return cs.getByte(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public byte getByte(String columnName)
    {
        try
        {
            return cs.getByte(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Copies the whole column value into a new array, and returns null for SQL NULL.
     */
    public byte[] getBytes(int columnIndex)
    {
        try
        {
			return cs.getBytes(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public byte[] getBytes(String columnName)
    {
        try
        {
            return cs.getBytes(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * The Reader works like the byte streams above: it is valid only until the next getter call or
     * cursor move.
     */
    public Reader getCharacterStream(int columnIndex)
    {
        try
        {
            return cs.getCharacterStream(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Reader getCharacterStream(String columnName)
    {
        try
        {
            return cs.getCharacterStream(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Clob getClob(int columnIndex)
    {
        try
        {
            return cs.getClob(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Clob getClob(String columnName)
    {
        try
        {
            return cs.getClob(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns ResultSet.CONCUR_READ_ONLY or ResultSet.CONCUR_UPDATABLE. The update methods later
     * in this class work only in the second case.
     */
    public int getConcurrency()
    {
        try
        {
            return cs.getConcurrency();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public String getCursorName()
    {
        try
        {
            return cs.getCursorName();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns null for SQL NULL, as do every other getter here with an object return type.
     */
    public Date getDate(int columnIndex)
    {
        try
        {
            return cs.getDate(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Date getDate(String columnName)
    {
        try
        {
            return cs.getDate(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * The calendar supplies the time zone used to build the date when the database stores none,
     * e.g. a UTC calendar reads the value as midnight UTC instead of midnight in the JVM's default
     * zone.
     */
    public Date getDate(int columnIndex, Calendar cal)
    {
        try
        {
            return cs.getDate(columnIndex, cal);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Date getDate(String columnName, Calendar cal)
    {
        try
        {
            return cs.getDate(columnName, cal);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * SQL NULL reads as 0.0, so check wasNull() when NULL and zero must be told apart.
     */
    public double getDouble(int columnIndex)
    {
        try
        {
            return cs.getDouble(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public double getDouble(String columnName)
    {
        try
        {
            return cs.getDouble(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }

    /**
     * Returns one of ResultSet.FETCH_FORWARD, FETCH_REVERSE or FETCH_UNKNOWN, the hint last given
     * to setFetchDirection or the driver default.
     */
    public int getFetchDirection()
    {
        try
        {
			return cs.getFetchDirection();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Reports the rows-per-fetch hint; it does not change which rows are returned.
     */
    public int getFetchSize()
    {
        try
        {
			return cs.getFetchSize();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public float getFloat(int columnIndex)
    {
        try
        {
            return cs.getFloat(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public float getFloat(String columnName)
    {
        try
        {
            return cs.getFloat(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * A NULL column and a column holding 0 both return 0 here, so a following wasNull() call is
     * what separates them.
     */
    public int getInt(int columnIndex)
    {
        try
        {
            return cs.getInt(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public int getInt(String columnName)
    {
        try
        {
            return cs.getInt(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * SQL NULL reads as 0L; the wasNull() rule from getInt applies.
     */
    public long getLong(int columnIndex)
    {
        try
        {
            return cs.getLong(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public long getLong(String columnName)
    {
        try
        {
            return cs.getLong(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Column count and labels come from here. Indexes 1 through getColumnCount() are the valid
     * values for every int-based getter and updater in this class.
     */
    public ResultSetMetaData getMetaData()
    {
        try
        {
			return cs.getMetaData();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns the Java object the driver maps the column's SQL type to, or null for SQL NULL, so
     * the result can be tested directly.
     */
    public Object getObject(int columnIndex)
    {
        try
        {
			return cs.getObject(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Object getObject(String columnName)
    {
        try
        {
			return cs.getObject(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * The map links SQL user-defined type names to the Java classes used to build the value. It is
     * passed through as given.
     */
    public Object getObject(int columnIndex, Map<String,Class<?>> map)
    {
        try
        {
            return cs.getObject(columnIndex, map);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Object getObject(String columnName, Map<String,Class<?>> map)
    {
        try
        {
            return cs.getObject(columnName, map);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Ref getRef(int columnIndex)
    {
        try
        {
            return cs.getRef(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Ref getRef(String columnName)
    {
        try
        {
            return cs.getRef(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns the 1-based number of the current row, or 0 when there is none, e.g. before first(),
     * after afterLast(), or on an empty result.
     */
    public int getRow()
    {
        try
        {
            return cs.getRow();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * SQL NULL reads as 0, like the other primitive getters.
     */
    public short getShort(int columnIndex)
    {
        try
        {
            return cs.getShort(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public short getShort(String columnName)
    {
        try
        {
            return cs.getShort(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns the statement that produced the result set, or null when the driver built it another
     * way. The wrapper holds no reference to it.
     */
    public Statement getStatement()
    {
        try
        {
			return cs.getStatement();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns null for SQL NULL, so an empty string and NULL stay distinct.
     */
    public String getString(int columnIndex)
    {
        try
        {
            return cs.getString(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public String getString(String columnName)
    {
        try
        {
            return cs.getString(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Time getTime(int columnIndex)
    {   
        try
        {
            return cs.getTime(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Time getTime(String columnName)
    {
        try
        {
            return cs.getTime(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Uses the calendar's time zone when the database stores none, as described for getDate with a
     * Calendar.
     */
    public Time getTime(int columnIndex, Calendar cal)
    {
        try
        {
            return cs.getTime(columnIndex, cal);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Time getTime(String columnName, Calendar cal)
    {
        try
        {
            return cs.getTime(columnName, cal);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns null for SQL NULL; the Calendar overloads below follow the getDate rule for time
     * zones.
     */
    public Timestamp getTimestamp(int columnIndex)
    {
        try
        {
            return cs.getTimestamp(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Timestamp getTimestamp(String columnName)
    {
        try
        {
            return cs.getTimestamp(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Timestamp getTimestamp(int columnIndex, Calendar cal)
    {
        try
        {
            return cs.getTimestamp(columnIndex, cal);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public Timestamp getTimestamp(String columnName, Calendar cal)
    {
        try
        {
            return cs.getTimestamp(columnName, cal);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Tells which cursor moves are allowed. With ResultSet.TYPE_FORWARD_ONLY only next() works,
     * while the scroll types also accept previous(), absolute(), relative(), first() and last().
     */
    public int getType()
    {
        try
        {
            return cs.getType();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * The driver builds the URL from the column value, and a malformed value raises an exception
     * that arrives wrapped.
     */
    public URL getURL(int columnIndex)
    {
        try
        {
            return cs.getURL(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public URL getURL(String columnName)
    {
        try
        {
            return cs.getURL(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public InputStream getUnicodeStream(int columnIndex)
    {
        try
        {
            return cs.getUnicodeStream(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public InputStream getUnicodeStream(String columnName)
    {
        try
        {
            return cs.getUnicodeStream(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns the first warning in the chain, or null. JDBC clears the chain each time a new row
     * is read, so read warnings before moving on.
     */
    public SQLWarning getWarnings()
    {
        try
        {
            return cs.getWarnings();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Order needed for a new row: moveToInsertRow(), then an update call for each column, then
     * insertRow(), then moveToCurrentRow() to resume reading.
     */
    public void insertRow()
    {
        try
        {
            cs.insertRow();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns false for an empty result, so an empty result can never be reported as past its end.
     */
    public boolean isAfterLast()
    {
        try
        {
			return cs.isAfterLast();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Like isAfterLast, this returns false when the result contains no rows.
     */
    public boolean isBeforeFirst()
    {
        try
        {
			return cs.isBeforeFirst();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public boolean isFirst()
    {
        try
        {
            return cs.isFirst();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public boolean isLast()
    {
        try
        {
            return cs.isLast();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Returns false only when the result is empty. Followed by getRow(), it gives the row count,
     * e.g. 3 for a three-row result.
     */
    public boolean last()
    {
        try
        {
            return cs.last();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Leaves the insert row and returns to the row the cursor was on before moveToInsertRow(). It
     * has no effect when the cursor is not on the insert row.
     */
    public void moveToCurrentRow()
    {
        try
        {
        	cs.moveToCurrentRow();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }

    /**
     * Moves to a buffer row that is not yet in the result set. The cursor's earlier position is
     * remembered for moveToCurrentRow().
     */
    public void moveToInsertRow()
    {
        try
        {
            cs.moveToInsertRow();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }

    /**
     * Usual loop: while (w.next()) { ... }. The first call moves from before the first row to row
     * 1, and the call after the last row returns false, e.g. the third call on a two-row result.
     */
    public boolean next()
    {
        try
        {
            return cs.next();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }

    /**
     * Mirror of next(): it returns false once the cursor moves before the first row, and it needs
     * a scrollable result set.
     */
    public boolean previous()
    {
        try
        {
            return cs.previous();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Reloads the current row from the database. Values set by update methods but not yet sent
     * with updateRow() are lost, and the call is refused on the insert row.
     */
    public void refreshRow()
    {
        try
        {
        	cs.refreshRow();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Moves by a signed offset from the current row: on row 3, relative(-2) reaches row 1 and
     * relative(0) stays put. Stepping past either end leaves the cursor before the first or after
     * the last row and returns false.
     */
    public boolean relative(int rows)
    {
        try
        {
            return cs.relative(rows);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Reflects deletions only as far as the driver detects them. The same holds for rowInserted
     * and rowUpdated below.
     */
    public boolean rowDeleted()
    {
        try
        {
            return cs.rowDeleted();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public boolean rowInserted()
    {
        try
        {
            return cs.rowInserted();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public boolean rowUpdated()
    {
        try
        {
            return cs.rowUpdated();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Only a hint to the driver, given as a ResultSet.FETCH_ constant; the order of rows seen
     * through next() is unchanged.
     */
    public void setFetchDirection(int direction) 
    {
        try
        {
        	cs.setFetchDirection(direction);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Hints how many rows the driver fetches per round trip, with 0 leaving the choice to the
     * driver. A negative value is rejected, and the exception arrives wrapped.
     */
    public void setFetchSize(int rows)
    {
        try
        {
            cs.setFetchSize(rows);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Like every update method here, this only changes the value held for the current or insert
     * row. Nothing reaches the database until updateRow() or insertRow() is called.
     */
    public void updateArray(int columnIndex, Array x)
    {
        try
        {
            cs.updateArray(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateArray(String columnName, Array x)
    {
        try
        {
            cs.updateArray(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * length is the number of bytes the driver reads from the stream for this column.
     */
    public void updateAsciiStream(int columnIndex, InputStream x, int length)
    {
        try
        {
            cs.updateAsciiStream(columnIndex, x, length);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateAsciiStream(String columnName, InputStream x, int length)
    {
        try
        {
            cs.updateAsciiStream(columnName, x, length);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateBigDecimal(int columnIndex, BigDecimal x)
    {
        try
        {
            cs.updateBigDecimal(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateBigDecimal(String columnName, BigDecimal x)
    {
        try
        {
            cs.updateBigDecimal(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * As with updateAsciiStream, length gives the byte count to read, and the stream is read from
     * its current position.
     */
    public void updateBinaryStream(int columnIndex, InputStream x, int length)
    {
        try
        {
            cs.updateBinaryStream(columnIndex, x, length);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateBinaryStream(String columnName, InputStream x, int length)
    {
        try
        {
            cs.updateBinaryStream(columnName, x, length);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateBlob(int columnIndex, Blob x)
    {
        try
        {
            cs.updateBlob(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateBlob(String columnName, Blob x)
    {
        try
        {
            cs.updateBlob(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateBoolean(int columnIndex, boolean x)
    {
        try
        {
            cs.updateBoolean(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateBoolean(String columnName, boolean x)
    {
        try
        {
            cs.updateBoolean(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateByte(int columnIndex, byte x)
    {
        try
        {
            cs.updateByte(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateByte(String columnName, byte x)
    {
        try
        {
            cs.updateByte(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateBytes(int columnIndex, byte[] x)
    {
        try
        {
            cs.updateBytes(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateBytes(String columnName, byte[] x)
    {
        try
        {
            cs.updateBytes(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Here length counts characters read from the Reader, not bytes.
     */
    public void updateCharacterStream(int columnIndex, Reader x, int length)
    {
        try
        {
            cs.updateCharacterStream(columnIndex, x, length);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateCharacterStream(String columnName, Reader reader, int length)
    {
        try
        {
        	cs.updateCharacterStream(columnName, reader, length);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateClob(int columnIndex, Clob x)
    {
        try
        {
            cs.updateClob(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateClob(String columnName, Clob x)
    {
        try
        {
            cs.updateClob(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateDate(int columnIndex, Date x)
    {
        try
        {
            cs.updateDate(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateDate(String columnName, Date x)
    {
        try
        {
            cs.updateDate(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateDouble(int columnIndex, double x)
    {
        try
        {
            cs.updateDouble(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateDouble(String columnName, double x)
    {
        try
        {
            cs.updateDouble(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateFloat(int columnIndex, float x)
    {
        try
        {
            cs.updateFloat(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateFloat(String columnName, float x)
    {
        try
        {
            cs.updateFloat(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateInt(int columnIndex, int x)
    {
        try
        {
            cs.updateInt(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateInt(String columnName, int x)
    {
        try
        {
            cs.updateInt(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateLong(int columnIndex, long x)
    {
        try
        {
            cs.updateLong(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateLong(String columnName, long x)
    {
        try
        {
            cs.updateLong(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Sets the column to SQL NULL. This is the only way to store NULL through the primitive
     * updaters, since updateInt and its siblings take primitive values.
     */
    public void updateNull(int columnIndex)
    {
        try
        {
            cs.updateNull(columnIndex);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateNull(String columnName)
    {
        try
        {
            cs.updateNull(columnName);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * The driver picks the SQL type from the Java type of x; a null x leaves that choice to the
     * driver.
     */
    public void updateObject(int columnIndex, Object x)
    {
        try
        {
            cs.updateObject(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateObject(String columnName, Object x)
    {
        try
        {
            cs.updateObject(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * For DECIMAL or NUMERIC columns, scale is the number of digits after the decimal point; for
     * an InputStream or Reader it is the data length; for other types it is ignored.
     */
    public void updateObject(int columnIndex, Object x, int scale)
    {
        try
        {
            cs.updateObject(columnIndex, x, scale);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateObject(String columnName, Object x, int scale)
    {
        try
        {
            cs.updateObject(columnName, x, scale);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateRef(int columnIndex, Ref x)
    {
        try
        {
            cs.updateRef(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateRef(String columnName, Ref x)
    {
        try
        {
            cs.updateRef(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Writes the values set by the update methods on the current row to the database. It is
     * refused on the insert row, where insertRow() is the call to use.
     */
    public void updateRow()
    {
        try
        {
        	cs.updateRow();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateShort(int columnIndex, short x)
    {
        try
        {
            cs.updateShort(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateShort(String columnName, short x)
    {
        try
        {
            cs.updateShort(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Passing null stores SQL NULL, the same result as updateNull for this column.
     */
    public void updateString(int columnIndex, String x)
    {
        try
        {
            cs.updateString(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateString(String columnName, String x)
    {
        try
        {
            cs.updateString(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateTime(int columnIndex, Time x)
    {
        try
        {
            cs.updateTime(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateTime(String columnName, Time x)
    {
        try
        {
            cs.updateTime(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Like the other updaters, this stays pending until updateRow() or insertRow(), and
     * cancelRowUpdates() can still discard it.
     */
    public void updateTimestamp(int columnIndex, Timestamp x)
    {
        try
        {
            cs.updateTimestamp(columnIndex, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    public void updateTimestamp(String columnName, Timestamp x)
    {
        try
        {
            cs.updateTimestamp(columnName, x);
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
    
    /**
     * Reports whether the last column read by any getter was SQL NULL, so it must follow that
     * getter directly, before another column is read. E.g. getInt returning 0 and then wasNull()
     * returning true means the column was NULL.
     */
    public boolean wasNull()
    {
        try
        {
            return cs.wasNull();
		}catch (Exception ae)
		{
			throw new HalfSystemException("Hibernate Exception", ae);
		}
    }
}
