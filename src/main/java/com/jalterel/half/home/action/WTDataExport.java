/*
 * Serves web table exports. execute copies request parameters into fields for the "success" view,
 * and download streams a table held in the session as a PDF or an Excel file. Both paths read
 * headings and rows from the session attributes fx_comp_wt_exp_headings and
 * fx_comp_wt_exp_records, plus an optional fx_comp_wt_exp_title, and remove all three once a file
 * is written, so a stored table downloads once. If either list is missing, nothing is written.
 */
package com.jalterel.half.home.action;

import com.jalterel.half.components.exportdata.ExportData;
import com.jalterel.half.components.ui.table.WebTableColumn;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfResponseWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfSessionWrapper;
import com.jalterel.half.plugin.action.base.HalfPluginBaseAction;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;

public class WTDataExport extends HalfPluginBaseAction {

    /**
     * Request values captured by execute and read back through the getters below.
     */
    String ujs;
    String exjs;
    String frm;

    String type; // pdf or excel
    String tbl;

    public String execute() throws Exception {

        // ujs and exjs are overwritten only when present, so a value set earlier through setUjs or
        // setExjs survives; frm, type and tbl are replaced and become null if absent.
        if (getHalfRequest().getParameter("ujs") != null) {
            ujs = getHalfRequest().getParameter("ujs");
        }
        if (getHalfRequest().getParameter("exjs") != null) {
            exjs = getHalfRequest().getParameter("exjs");
        }
        frm = getHalfRequest().getParameter("frm");
        type = getHalfRequest().getParameter("type");
        tbl = getHalfRequest().getParameter("tbl");

        return "success";
    }

    /**
     * A missing or unrecognized type writes nothing; "none" is returned in every case because any
     * file goes straight to the response stream.
     */
    public String download() throws Exception {

        if (getHalfRequest().getParameter("type") != null) {
            if ("pdf".equals(getHalfRequest().getParameter("type"))) {
                downloadPdf(getHalfRequest(), getHalfResponse());
            } else if ("excel".equals(getHalfRequest().getParameter("type"))) {
                downloadExcel(getHalfRequest(), getHalfResponse());
            }
        }

        return "none";
    }

    @SuppressWarnings("unchecked")
    private void downloadPdf(final IHalfRequestWrapper req, final IHalfResponseWrapper res) throws ServletException, IOException {
        IHalfSessionWrapper session = req.getHalfSession();
        // Without both headings and records, no headers are set and the session is left as it was.
        if (session.getAttribute("fx_comp_wt_exp_headings") != null && session.getAttribute("fx_comp_wt_exp_records") != null) {
            List<String> wtHeadings = (List) session.getAttribute("fx_comp_wt_exp_headings");
            List wtDtos = (List) session.getAttribute("fx_comp_wt_exp_records");

            res.setHeader("Expires", "0");
            res.setHeader("Cache-Control", "must-revalidate, post-check=0, pre-check=0");
            res.setHeader("Pragma", "public");
            res.setContentType("application/pdf");
            if (session.getAttribute("fx_comp_wt_exp_title") != null) {
                String title = (String) session.getAttribute("fx_comp_wt_exp_title");
                // Illegal filename characters and then spaces become underscores, e.g. "Sales:
                // Q1/Q2" becomes "Sales__Q1_Q2.pdf".
                title = title.replaceAll("[\\\\/:*?\"<>|]", "_"); // replace all illegal characters in filename
                title = title.replaceAll(" ", "_");

                res.setHeader("Content-Disposition", "attachment;filename=" + title + ".pdf");
            } else {
                res.setHeader("Content-Disposition", "attachment;filename=WT_Download.pdf");
            }

            ServletOutputStream out = res.getOutputStream();
            Document document = new Document();
            try {
                // The writer is bound to the servlet stream before the document opens, so content
                // streams out as it is added and closed.
                PdfWriter.getInstance(document, out);
                // One column per heading; PdfPTable starts a new row after noOfCols cells, so rows
                // stay aligned only if each record has as many entries as there are headings.
                int noOfCols = wtHeadings.size();
                PdfPTable table = new PdfPTable(noOfCols);
                table.setHeaderRows(1); // header row will be repeatable for all pages
                table.setWidthPercentage(100);

                table = generatePdfHeadings(table, wtHeadings);

                table = generatePdfData(table, wtDtos);

                // The table is built before open, but the title is added first, so it appears
                // above the data.
                document.open();
                if (session.getAttribute("fx_comp_wt_exp_title") != null) {
                    PdfPTable t = new PdfPTable(1);
                    t.setWidthPercentage(100);

                    Phrase p = new Phrase((String) session.getAttribute("fx_comp_wt_exp_title"), new Font(Font.HELVETICA, 10, Font.BOLD, Color.BLACK));
                    PdfPCell c = new PdfPCell(p);
                    c.setBackgroundColor(Color.WHITE);
                    c.setBorderColor(Color.WHITE);
                    c.setHorizontalAlignment(Element.ALIGN_CENTER);
                    c.setFixedHeight(30.0f);
                    t.addCell(c);
                    // add title
                    document.add(t);
                }

                document.add(table);
                document.close();
                out.flush();
                out.close();
            } catch (Exception e) {
                // Rethrowing skips the cleanup below, so the stored table stays in the session
                // after a failed PDF.
                throw new ServletException(e);
            }
            session.removeAttribute("fx_comp_wt_exp_title");
            session.removeAttribute("fx_comp_wt_exp_headings");
            session.removeAttribute("fx_comp_wt_exp_records");
        }
    }

    /**
     * Adds one bold 9-point centered cell per heading on light gray; with setHeaderRows(1) these
     * form the row repeated on each page.
     */
    private PdfPTable generatePdfHeadings(PdfPTable table, List<String> wtHeadings) {
        for (String heading : wtHeadings) {
            Phrase p = new Phrase(heading, new com.lowagie.text.Font(com.lowagie.text.Font.HELVETICA, 9, com.lowagie.text.Font.BOLD, Color.BLACK));
            PdfPCell cell = new PdfPCell(p);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(Color.LIGHT_GRAY);
            cell.setBorderColor(Color.GRAY);
            table.addCell(cell);
        }
        return table;
    }

    /**
     * Adds one 8-point cell per column of each record in the map's insertion order, which decides
     * the heading each value falls under.
     */
    private PdfPTable generatePdfData(PdfPTable table, List wtDtos) {
        for (LinkedHashMap<WebTableColumn, String> dto : (List<LinkedHashMap<WebTableColumn, String>>) wtDtos) {
            Set<WebTableColumn> colset = dto.keySet();

            // column should be sorted before putting into Map.
            for (WebTableColumn col : colset) {
                Phrase p = new Phrase(dto.get(col), new com.lowagie.text.Font(com.lowagie.text.Font.HELVETICA, 8, com.lowagie.text.Font.NORMAL, Color.BLACK));
                PdfPCell cell = new PdfPCell(p);
                // Align "l" gives left, "r" gives right, and anything else, null included,
                // centers.
                int hAlign = Element.ALIGN_CENTER;
                if ("l".equals(col.getAlign())) {
                    hAlign = Element.ALIGN_LEFT;
                } else if ("r".equals(col.getAlign())) {
                    hAlign = Element.ALIGN_RIGHT;
                } 
                cell.setHorizontalAlignment(hAlign);
                cell.setBorderColor(Color.GRAY);
                table.addCell(cell);
            }
        }
        return table;
    }

    @SuppressWarnings("unchecked")
    private void downloadExcel(final IHalfRequestWrapper req, final IHalfResponseWrapper res) throws ServletException, IOException {
        IHalfSessionWrapper session = req.getHalfSession();
        if (session.getAttribute("fx_comp_wt_exp_headings") != null && session.getAttribute("fx_comp_wt_exp_records") != null) {
            res.setHeader("Expires", "0");
            res.setHeader("Cache-Control", "must-revalidate, post-check=0, pre-check=0");
            res.setHeader("Pragma", "public");
            res.setContentType("application/vnd.ms-excel");
            if (session.getAttribute("fx_comp_wt_exp_title") != null) {
                String title = (String) session.getAttribute("fx_comp_wt_exp_title");
                title = title.replaceAll("[\\\\/:*?\"<>|]", "_"); // replace all illegal characters in filename
                title = title.replaceAll(" ", "_");

                res.setHeader("Content-Disposition", "attachment;filename=" + title + ".xls");
            } else {
                res.setHeader("Content-Disposition", "attachment;filename=WT_Download.xls");
            }

            List<String> wtHeadings = (List) session.getAttribute("fx_comp_wt_exp_headings");
            List wtDtos = new ArrayList();
            // ExportData looks the cells up by heading; the columns come in the order of the headings.
            for (LinkedHashMap<WebTableColumn, String> dto : (List<LinkedHashMap<WebTableColumn, String>>) session.getAttribute("fx_comp_wt_exp_records")) {
                HashMap<String, String> row = new HashMap<String, String>();
                // The c-th column is keyed by the c-th heading, e.g. with headings [Name, Age] the
                // first value goes under Name; more columns than headings throws
                // IndexOutOfBoundsException, and duplicate headings keep only the last value.
                int c = 0;
                for (WebTableColumn col : dto.keySet()) {
                    row.put(wtHeadings.get(c++), dto.get(col));
                }
                wtDtos.add(row);
            }
            ExportData exdata = new ExportData();
            ServletOutputStream out = res.getOutputStream();
            exdata.writeToExcel(wtHeadings, wtDtos, "WT_Download", out);
            out.flush();
            out.close();
            // Cleanup runs only after the stream closes; an IOException from flush or close
            // propagates and leaves the attributes in place.
            session.removeAttribute("fx_comp_wt_exp_title");
            session.removeAttribute("fx_comp_wt_exp_headings");
            session.removeAttribute("fx_comp_wt_exp_records");
        }
    }

    public String getUjs() {
        return ujs;
    }

    public void setUjs(String ujs) {
        this.ujs = ujs;
    }

    public String getExjs() {
        return exjs;
    }

    public void setExjs(String exjs) {
        this.exjs = exjs;
    }

    public String getFrm() {
        return frm;
    }

    public void setFrm(String frm) {
        this.frm = frm;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTbl() {
        return tbl;
    }

    public void setTbl(String tbl) {
        this.tbl = tbl;
    }

}
