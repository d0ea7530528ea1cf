/*
 * Generates a five-character captcha, draws it as a JPEG, streams it to the response and stores
 * the expected answer in the session under a key built from the id parameter. The constructor
 * captures the request, its session and the response. execute then picks a character set from the
 * session's language id, sizes a white background from the height and width parameters, sets
 * no-cache headers and writes the bytes. Errors are printed and swallowed.
 */
package com.jalterel.half.home.action;

import com.jalterel.half.components.ui.util.I18nHelper;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfResponseWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfSessionWrapper;
import com.octo.captcha.component.image.backgroundgenerator.UniColorBackgroundGenerator;
import com.octo.captcha.component.image.fontgenerator.TwistedAndShearedRandomFontGenerator;
import com.octo.captcha.component.image.textpaster.RandomTextPaster;
import com.octo.captcha.component.word.wordgenerator.RandomWordGenerator;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.AttributedString;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Extends the JCaptcha font generator so execute can call the inherited
 * applyCustomDeformationOnGeneratedFont on the Latin captcha's font.
 */
public class CaptchaActionCheck extends TwistedAndShearedRandomFontGenerator {
    /**
     * Inclusive upper bound for the height and width accepted by parseDimension; the lower bound
     * is 1.
     */
    private static final int MAX_CAPTCHA_DIMENSION = 1000;

    private Integer height;

    private Integer width;

    private String id;

    private IHalfRequestWrapper request;
    private IHalfResponseWrapper response;
    private IHalfSessionWrapper  session;

    String captchaVal;

    public CaptchaActionCheck(IHalfRequestWrapper request, IHalfResponseWrapper response) {
        // 30 and 40 are the minimum and maximum font sizes of the inherited generator.
        super(30, 40);
        this.request = request;
        this.session=request.getHalfSession();
        this.response=response;
    }

    public String execute() {

        BufferedImage imageout = null;
        ByteArrayOutputStream imgOutputStream1 = new ByteArrayOutputStream();

        byte[] captchaBytes = (byte[]) null;
        try {

            // user_lang_id must be in the session; if it is null, equals throws, the catch below
            // handles it and no image or answer is produced.
            String user_lang_id = (String) session.getAttribute("user_lang_id");

            if (user_lang_id.equals(new String("2"))) {

                // The captcha characters come from the i18n label looked up with "Page", "Page";
                // round-tripping through UTF-8 yields an equal string.
                byte[] name = I18nHelper.getI18nLabel(request, "Page", "Page").getBytes("UTF-8");

                String page = new RandomWordGenerator(new String(name, "UTF-8")).getWord(new Integer(5));
                captchaVal = page;

                StringBuffer bf = new StringBuffer();
                bf.append(page);

                // The pasted text is reversed, e.g. a generated "abcde" is drawn as "edcba", while
                // captchaVal, stored in the session later, keeps the generated order.
                AttributedString attributedCaptchaVal = new AttributedString(bf.reverse().toString());

                // parseDimension throws on a missing, non-numeric or out-of-range value, which
                // skips the image and the session update.
                height = parseDimension(request.getParameter("height"));
                width = parseDimension(request.getParameter("width"));
                // Session key is "captcha_" plus the id parameter, e.g. id=login gives
                // "captcha_login"; a missing id gives "captcha_null".
                id = "captcha_" + request.getParameter("id");
                System.out.println("height =" + request.getParameter("height") + "width=" + request.getParameter("width") + "id="
                        + request.getParameter("id"));

                UniColorBackgroundGenerator ucbg = new UniColorBackgroundGenerator(width, height, Color.WHITE);

                BufferedImage imageCaptcha = ucbg.getBackground();
                RandomTextPaster rtp = new RandomTextPaster(new Integer(4), new Integer(6), Color.BLACK);

                imageout = rtp.pasteText(imageCaptcha, attributedCaptchaVal);

                ImageIO.write(imageout, "jpg", imgOutputStream1);

                captchaBytes = imgOutputStream1.toByteArray();
                getResponse().setHeader("Cache-Control", "no-store");
                getResponse().setHeader("Cache-Control", "no-store, no-cache");
                getResponse().setHeader("Pragma", "no-cache");
                getResponse().setDateHeader("Expires", 0L);
                getResponse().setContentType("image/jpeg");

                System.out.println(captchaBytes.length);

                getResponse().getOutputStream().write(captchaBytes);
                getResponse().getOutputStream().flush();
                getResponse().getOutputStream().close();

                if (session.getAttribute(id) != null) {
                    session.removeAttribute(id);
                }

                // The answer is stored only after the image has been written, so a failed write
                // leaves any earlier answer for this key in place.
                session.setAttribute(id, getCaptchaVal());

                System.out.println(session.getAttribute(id));

            } else {
                // Five letters from 26 give 26^5 = 11,881,376 possible words.
                String inputString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
                RandomWordGenerator rwg = new RandomWordGenerator(inputString);
                captchaVal = rwg.getWord(new Integer(5));
                AttributedString attributedCaptchaVal = new AttributedString(captchaVal);

                height = parseDimension(request.getParameter("height"));
                width = parseDimension(request.getParameter("width"));
                id = "captcha_" + request.getParameter("id");
                System.out.println("height =" + request.getParameter("height") + "width=" + request.getParameter("width") + "id="
                        + request.getParameter("id"));
                Random random = new Random();
                UniColorBackgroundGenerator ucbg = new UniColorBackgroundGenerator(width, height, Color.WHITE);

                BufferedImage imageCaptcha = ucbg.getBackground();
                // A bold 12-point font is twisted by the inherited deformation and applied to
                // indexes 0 to 4; end index 5 is exclusive, so the whole word is covered.
                Font font1 = new Font("Times New Roman", Font.BOLD, 12);
                Font font2 = applyCustomDeformationOnGeneratedFont(font1);
                attributedCaptchaVal.addAttribute(TextAttribute.FONT, font2, 0, 5);

                RandomTextPaster rtp = new RandomTextPaster(new Integer(4), new Integer(6), Color.BLACK);

                imageout = rtp.pasteText(imageCaptcha, attributedCaptchaVal);

                ImageIO.write(imageout, "jpg", imgOutputStream1);

                captchaBytes = imgOutputStream1.toByteArray();
                getResponse().setHeader("Cache-Control", "no-store");
                getResponse().setHeader("Cache-Control", "no-store, no-cache");
                getResponse().setHeader("Pragma", "no-cache");
                getResponse().setDateHeader("Expires", 0L);
                getResponse().setContentType("image/jpeg");

                System.out.println(captchaBytes.length);

                getResponse().getOutputStream().write(captchaBytes);
                getResponse().getOutputStream().flush();
                getResponse().getOutputStream().close();

                if (session.getAttribute(id) != null) {
                    session.removeAttribute(id);
                }

                session.setAttribute(id, getCaptchaVal());

                System.out.println(session.getAttribute(id));

            }

        } catch (Exception e) {
            // The caller still gets "NONE"; the response may be empty or partly written.
            e.printStackTrace();
        }

        return "NONE";
    }

    /**
     * Parses a height or width: null or non-numeric input throws NumberFormatException, and a
     * value outside 1 to MAX_CAPTCHA_DIMENSION throws IllegalArgumentException, e.g. "0" and
     * "1001" fail while "1000" passes.
     */
    private static int parseDimension(String value) {
        int dimension = Integer.parseInt(value);
        if (dimension < 1 || dimension > MAX_CAPTCHA_DIMENSION) {
            throw new IllegalArgumentException("Captcha dimension out of range: " + dimension);
        }
        return dimension;
    }

    public void setCaptchaVal(String captchaVal) {
        this.captchaVal = captchaVal;
    }

    public String getCaptchaVal() {
        return captchaVal;
    }

    public IHalfRequestWrapper getRequest() {
        return request;
    }

    public void setRequest(IHalfRequestWrapper request) {
        this.request = request;
    }

    public IHalfResponseWrapper getResponse() {
        return response;
    }

    public void setResponse(IHalfResponseWrapper response) {
        this.response = response;
    }

}
