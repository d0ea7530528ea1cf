package com.jalterel.half.components.exportdata;

import com.jalterel.half.core.util.ApplicationProperty;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * ExportData is a Utility component to provide most common Excel I/O operations. 
 * 
 */
public class ExportData {

	/**
	 * Read the first sheet of an Excel file into a list of maps.
	 * The first row names the columns; every following row becomes one map keyed by those names.
	 * @param inputStream
	 * @return List
	 */

	public List<HashMap<String,String>> readFromExcel(InputStream inputStream) {

		// The list stays empty if the stream cannot be read as a workbook, since IOExceptions are
		// only printed.
		List dataList=new ArrayList();
		try {
			POIFSFileSystem fileSystem=new POIFSFileSystem(inputStream);
			HSSFWorkbook workBook=new HSSFWorkbook(fileSystem);
			HSSFSheet sheet=workBook.getSheetAt(0);
			int rows = sheet.getPhysicalNumberOfRows();
			int cols = 0; // No of columns
			int tmp = 0;
			List<String> headingList=new ArrayList<String>();
			String cellData = "";

			// Work out the no. of Cols from the widest of at least the first 10 rows
			for(int i=0; i<10 || i<rows; i++) {
				HSSFRow row = sheet.getRow(i);
				if(row != null) {
					tmp =sheet.getRow(i).getPhysicalNumberOfCells();
					if(tmp > cols) cols = tmp;
				}
			}
			// Row 0 supplies the map keys. Null heading cells keep their place in headingList as null.
			HSSFRow headingRow=sheet.getRow(0);

			//Fetching the Column names...
			if(headingRow!=null){
				for(int c = 0; c < cols; c++) {
					HSSFCell headingCell=headingRow.getCell(c);
					if(headingCell!=null){
						cellData=headingCell.toString();
						headingList.add(cellData);
					} else {
						headingList.add(null);
					}
				}

			}
			//Fetching the Column Data...
			for(int r = 1; r < rows; r++) {
				HSSFRow row=sheet.getRow(r);
				if(row==null)
				{	
					continue;
				}
				Map<String, String> dataMap=new HashMap<String, String>();
				for(int c = 0; c < cols; c++) {
					 HSSFCell cell=row.getCell(c);
					cellData = "";
					// A missing cell, or one without a heading, adds no key, while a present cell of any type adds one.
					if(cell!=null && c<headingList.size() && headingList.get(c)!=null){
						// Numbers come back as doubles, so a whole value like 12.0 is trimmed to
						// "12", while 12.5 stays "12.5".
						if(cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
							cellData = BigDecimal.valueOf(cell.getNumericCellValue()).stripTrailingZeros().toPlainString();
						} else if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
							cellData = cell.toString();
						}
						dataMap.put(headingList.get(c), cellData);
						cellData="";
					}
				}
				dataList.add(dataMap);
			}

		} catch (IOException ioex) {
			ioex.printStackTrace();
		}
		
		return dataList;
	}

	/**
	 * Write a list of HashMaps to the configured Excel export file
	 * @param headingList
	 * @param dataList
	 */
	
	
	public boolean writeToExcel(List<String> headingList,List<HashMap<String,String>> dataList,String sheetName){
		// The file name comes from the ExportToExcel_File property. Opening the stream replaces
		// any existing file at that path.
		FileOutputStream fout = null;
		try {
			int rownum = 0;
			String repo = ApplicationProperty.getStringValue("ExportToExcel_File");
			fout = new FileOutputStream(repo);
			HSSFWorkbook workBook = new HSSFWorkbook();
			HSSFSheet sheet = workBook.createSheet();
			HSSFRow row = null;
			HSSFCell cell = null;
		
			HSSFCellStyle style1 = workBook.createCellStyle();
			HSSFFont font1 = workBook.createFont();

			style1.setFillForegroundColor(HSSFColor.GREY_25_PERCENT.index);
			style1.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
			style1.setAlignment(HSSFCellStyle.ALIGN_LEFT);

			font1.setBoldweight(HSSFFont.BOLDWEIGHT_NORMAL);
			font1.setFontName(HSSFFont.FONT_ARIAL);
			font1.setFontHeightInPoints((short) 12);
			font1.setColor(HSSFColor.BLACK.index);

			style1.setFont(font1);

			workBook.setSheetName(0, sheetName);

			int headSize = headingList.size();
			// Row 0 holds the headings in the grey-filled style. Data rows get no style.
			row = sheet.createRow(0);
			for(int cellnum=0;cellnum<headSize;cellnum++){
				cell = row.createCell(cellnum);
				cell.setCellValue(new HSSFRichTextString(headingList.get(cellnum).toString()));
				cell.setCellStyle(style1);
			}

			// Data row n comes from dataList element n-1, and each column is looked up by its
			// heading text. Absent or null values become empty cells.
			for(rownum=1;rownum<=dataList.size();rownum++){
				row = sheet.createRow(rownum);
				for(int cellnum=0;cellnum<headSize;cellnum++){
					cell = row.createCell(cellnum);
					HashMap<String, String> tempMap = dataList.get((rownum-1));
					if(tempMap.get(headingList.get(cellnum))!=null)
						cell.setCellValue(new HSSFRichTextString(tempMap.get(headingList.get(cellnum)).toString()));
					else
						cell.setCellValue(new HSSFRichTextString(""));
				}
			}
			// After the loop rownum is size+1. Two more steps place an empty row at size+3: for
			// example, three data rows end at row 3 and the empty row is row 6.
			rownum++;
			rownum++;
			row = sheet.createRow(rownum);
			workBook.write(fout);
			// Returns true only once the workbook is written. Any exception is printed and gives
			// false.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if(fout!=null){
				try {
					fout.close();
				} catch (IOException ioex) {
					ioex.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Same layout as the file variant, but it writes to the given stream and does not close it.
	 */
	public boolean writeToExcel(List<String> headingList,List<HashMap<String,String>> dataList,String sheetName,OutputStream OutStrm){
		try {
			short rownum = 0;
			HSSFWorkbook workBook = new HSSFWorkbook();
			HSSFSheet sheet = workBook.createSheet();
			HSSFRow row = null;
			HSSFCell cell = null;
		
			HSSFCellStyle style1 = workBook.createCellStyle();
			HSSFFont font1 = workBook.createFont();

			style1.setFillForegroundColor(HSSFColor.GREY_25_PERCENT.index);
			style1.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
			style1.setAlignment(HSSFCellStyle.ALIGN_LEFT);

			font1.setBoldweight(HSSFFont.BOLDWEIGHT_NORMAL);
			font1.setFontName(HSSFFont.FONT_ARIAL);
			font1.setFontHeightInPoints((short) 12);
			font1.setColor(HSSFColor.BLACK.index);

			style1.setFont(font1);

			workBook.setSheetName(0, sheetName);

			int headSize = headingList.size();
			row = sheet.createRow(0);
			for(int cellnum=0;cellnum<headSize;cellnum++){
				cell = row.createCell(cellnum);
				cell.setCellValue(new HSSFRichTextString(headingList.get(cellnum).toString()));
				cell.setCellStyle(style1);
			}

			for(rownum=1;rownum<=dataList.size();rownum++){
				row = sheet.createRow(rownum);
				for(int cellnum=0;cellnum<headSize;cellnum++){
					cell = row.createCell(cellnum);
					HashMap<String, String> tempMap = dataList.get((rownum-1));
					if(tempMap.get(headingList.get(cellnum))!=null)
						cell.setCellValue(new HSSFRichTextString(tempMap.get(headingList.get(cellnum)).toString()));
					else
						cell.setCellValue(new HSSFRichTextString(""));
				}
			}
			rownum++;
			rownum++;
			row = sheet.createRow(rownum);
			workBook.write(OutStrm);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	
	/**
	 * Reads only the heading row of the first sheet. Unlike readFromExcel, it also drops empty
	 * heading cells, and it returns an empty list on IOException.
	 */
	public List<String> getExcelSheetHeadings(InputStream inputStream) {

		List<String> headingList=new ArrayList<String>();
		try {
			POIFSFileSystem fileSystem=new POIFSFileSystem(inputStream);
			HSSFWorkbook workBook=new HSSFWorkbook(fileSystem);
			HSSFSheet sheet=workBook.getSheetAt(0);
			int rows = sheet.getPhysicalNumberOfRows();
			int cols = 0; // No of columns
			int tmp = 0;
			String cellData = "";

			// Work out the no. of Cols from the widest of at least the first 10 rows
			for(int i=0; i<10 || i<rows; i++) {
				HSSFRow row = sheet.getRow(i);
				if(row != null) {
					tmp =sheet.getRow(i).getPhysicalNumberOfCells();
					if(tmp > cols) cols = tmp;
				}
			}
			HSSFRow headingRow=sheet.getRow(0);

			//Fetching the Column names...
			if(headingRow!=null){
				for(int c = 0; c < cols; c++) {
					HSSFCell headingCell=headingRow.getCell(c);
					if(headingCell!=null){
						cellData=headingCell.toString();
						if(cellData!=null && !cellData.equals("")) {
							headingList.add(cellData);
						}
					}
				}
			}
			
		} catch (IOException ioex) {
			ioex.printStackTrace();
		}
		return headingList;
	}

	
}
