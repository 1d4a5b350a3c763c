// Stand-in for the EMV reader library (the maker's, not used): written from this app's callers.
package com.github.brivoro.emvnfccard.parser;

import com.github.brivoro.emvnfccard.enums.EmvCardScheme;
import com.github.brivoro.emvnfccard.exception.CommunicationException;
import com.github.brivoro.emvnfccard.iso7816emv.impl.DefaultTerminalImpl;
import com.github.brivoro.emvnfccard.model.Application;
import com.github.brivoro.emvnfccard.model.EmvCard;
import com.github.brivoro.emvnfccard.model.EmvTransactionRecord;
import com.github.brivoro.emvnfccard.model.enums.CardStateEnum;
import com.github.brivoro.emvnfccard.utils.TlvUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads an EMV card through an IProvider: SELECT of the payment environment and of its
 * applications, GET PROCESSING OPTIONS, READ RECORD along the AFL, GET DATA of the counters and
 * the transaction log.
 */
public final class EmvTemplate {
    private static final String PPSE = "2PAY.SYS.DDF01";

    private final IProvider provider;
    private final Config config;
    private final DefaultTerminalImpl terminal;

    private EmvTemplate(Builder builder) {
        this.provider = builder.provider;
        this.config = builder.config != null ? builder.config : new Config();
        this.terminal = builder.terminal != null ? builder.terminal : new DefaultTerminalImpl();
    }

    public static Config Config() {
        return new Config();
    }

    public static Builder Builder() {
        return new Builder();
    }

    public static final class Config {
        boolean contactLess = true;
        boolean readAllAids = true;
        boolean readTransactions = true;

        public Config setContactLess(boolean contactLess) {
            this.contactLess = contactLess;
            return this;
        }

        public Config setReadAllAids(boolean readAllAids) {
            this.readAllAids = readAllAids;
            return this;
        }

        public Config setReadTransactions(boolean readTransactions) {
            this.readTransactions = readTransactions;
            return this;
        }

        /** The card production life cycle data is not read here, whatever is asked. */
        public Config setReadCplc(boolean readCplc) {
            return this;
        }

        /** This reader has only its own parsers. */
        public Config setRemoveDefaultParsers(boolean removeDefaultParsers) {
            return this;
        }
    }

    public static final class Builder {
        private IProvider provider;
        private Config config;
        private DefaultTerminalImpl terminal;

        public Builder setProvider(IProvider provider) {
            this.provider = provider;
            return this;
        }

        public Builder setConfig(Config config) {
            this.config = config;
            return this;
        }

        public Builder setTerminal(DefaultTerminalImpl terminal) {
            this.terminal = terminal;
            return this;
        }

        public EmvTemplate build() {
            return new EmvTemplate(this);
        }
    }

    /** The card; its state is UNKNOWN when no payment application answered. */
    public EmvCard readEmvCard() throws CommunicationException {
        EmvCard card = new EmvCard();
        byte[] at = provider.getAt();
        card.setAt(at == null ? null : TlvUtil.hex(at, 0, at.length));

        List<byte[]> aids = new ArrayList<>();
        // The PPSE is selected whatever config.contactLess says, since that flag is stored but
        // never read here; the library's reader selects the contact payment environment
        // (1PAY.SYS.DDF01) instead when contactLess is false.
        byte[] ppse = command(0x00, 0xA4, 0x04, 0x00, PPSE.getBytes(StandardCharsets.US_ASCII));
        if (ok(ppse)) {
            aids.addAll(TlvUtil.findAll(ppse, "4F"));
        }
        if (aids.isEmpty()) {
            for (EmvCardScheme scheme : EmvCardScheme.values()) {
                aids.add(hex(scheme.getDefaultAid()));
            }
        }
        boolean blocked = false;
        for (byte[] aid : aids) {
            byte[] fci = command(0x00, 0xA4, 0x04, 0x00, aid);
            if (sw(fci) == 0x6283) {
                blocked = true;
            }
            if (!ok(fci)) {
                continue;
            }
            readApplication(card, aid, fci);
            card.setState(CardStateEnum.ACTIVE);
            if (!config.readAllAids) {
                break;
            }
        }
        if (card.getState() != CardStateEnum.ACTIVE && blocked) {
            card.setState(CardStateEnum.LOCKED);
        }
        return card;
    }

    private void readApplication(EmvCard card, byte[] aid, byte[] fci) throws CommunicationException {
        Application application = new Application();
        application.setAid(aid);
        byte[] label = TlvUtil.find(fci, "50");
        if (label != null) {
            application.setApplicationLabel(new String(label, StandardCharsets.ISO_8859_1).trim());
        }
        byte[] priority = TlvUtil.find(fci, "87");
        if (priority != null && priority.length > 0) {
            application.setPriority(priority[0] & 0x0F);
        }
        card.getApplications().add(application);
        if (card.getType() == null) {
            card.setType(EmvCardScheme.getCardTypeByAid(TlvUtil.hex(aid, 0, aid.length)));
        }

        byte[] gpo = command(0x80, 0xA8, 0x00, 0x00, pdolData(TlvUtil.find(fci, "9F38")));
        if (ok(gpo)) {
            readCardData(card, gpo);
            byte[] afl = TlvUtil.find(gpo, "94");
            byte[] format1 = TlvUtil.find(gpo, "80");
            if (afl == null && format1 != null && format1.length > 2) {
                afl = new byte[format1.length - 2];
                System.arraycopy(format1, 2, afl, 0, afl.length);
            }
            for (int i = 0; afl != null && i + 3 < afl.length; i += 4) {
                int sfi = (afl[i] & 0xFF) >> 3;
                for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                    byte[] data = readRecord(sfi, record);
                    if (ok(data)) {
                        readCardData(card, data);
                    }
                }
            }
        }
        application.setLeftPinTry(getDataInt("9F17"));
        application.setTransactionCounter(getDataInt("9F36"));

        byte[] logEntry = TlvUtil.find(fci, "9F4D");
        if (config.readTransactions && logEntry != null && logEntry.length == 2) {
            byte[] format = getData("9F4F");
            if (format != null) {
                for (int record = 1; record <= (logEntry[1] & 0xFF); record++) {
                    byte[] data = readRecord(logEntry[0] & 0xFF, record);
                    if (!ok(data)) {
                        break;
                    }
                    application.getListTransactions().add(transaction(format, data));
                }
            }
        }
    }

    private void readCardData(EmvCard card, byte[] data) {
        byte[] pan = TlvUtil.find(data, "5A");
        byte[] expiry = TlvUtil.find(data, "5F24");
        byte[] track2 = TlvUtil.find(data, "57");
        if (card.getCardNumber() == null && pan != null) {
            card.setCardNumber(digits(pan));
        }
        if (card.getExpireDate() == null && expiry != null) {
            card.setExpireDate(date("yyMMdd", digits(expiry), true));
        }
        if (track2 != null) {
            String track = TlvUtil.hex(track2, 0, track2.length);
            int separator = track.indexOf('D');
            if (separator > 0 && track.length() >= separator + 5) {
                if (card.getCardNumber() == null) {
                    card.setCardNumber(track.substring(0, separator));
                }
                if (card.getExpireDate() == null) {
                    card.setExpireDate(date("yyMM", track.substring(separator + 1, separator + 5), true));
                }
            }
        }
        byte[] holder = TlvUtil.find(data, "5F20");
        if (holder != null && card.getHolderLastname() == null) {
            String[] names = new String(holder, StandardCharsets.ISO_8859_1).trim().split("/", 2);
            card.setHolderLastname(names[0].trim());
            card.setHolderFirstname(names.length > 1 ? names[1].trim() : null);
        }
    }

    /** GET PROCESSING OPTIONS data: tag 83 around the terminal's values for the PDOL. */
    private byte[] pdolData(byte[] pdol) {
        ByteArrayOutputStream values = new ByteArrayOutputStream();
        for (Map.Entry<String, Integer> entry : TlvUtil.parseDol(pdol).entrySet()) {
            byte[] value = terminal.constructValue(entry.getKey(), entry.getValue());
            values.write(value, 0, value.length);
        }
        byte[] body = values.toByteArray();
        byte[] data = new byte[body.length + 2];
        data[0] = (byte) 0x83;
        data[1] = (byte) body.length;
        System.arraycopy(body, 0, data, 2, body.length);
        return data;
    }

    private EmvTransactionRecord transaction(byte[] format, byte[] data) {
        EmvTransactionRecord record = new EmvTransactionRecord();
        int offset = 0;
        for (Map.Entry<String, Integer> entry : TlvUtil.parseDol(format).entrySet()) {
            if (offset >= data.length) {
                break;
            }
            String tag = entry.getKey();
            int length = Math.min(entry.getValue(), data.length - offset);
            byte[] value = new byte[length];
            System.arraycopy(data, offset, value, 0, length);
            offset += length;
            switch (tag) {
                case "9F02":
                    record.setAmount(Long.parseLong(digits(value)) / 100f);
                    break;
                case "5F2A":
                    record.setCurrency(currency(Integer.parseInt(digits(value))));
                    break;
                case "9A":
                    record.setDate(date("yyMMdd", digits(value), false));
                    break;
                case "9C":
                    record.setTransactionType(transactionType(value[0] & 0xFF));
                    break;
                case "9F1A":
                    record.setTerminalCountry(country(Integer.parseInt(digits(value))));
                    break;
                default:
                    break;
            }
        }
        return record;
    }

    private static String transactionType(int code) {
        switch (code) {
            case 0x00:
                return "PURCHASE";
            case 0x01:
                return "CASH_ADVANCE";
            case 0x09:
                return "CASHBACK";
            case 0x20:
                return "REFUND";
            default:
                return String.format("%02X", code);
        }
    }

    private static String currency(int numeric) {
        for (Currency currency : Currency.getAvailableCurrencies()) {
            if (currency.getNumericCode() == numeric) {
                return currency.getCurrencyCode();
            }
        }
        return String.valueOf(numeric);
    }

    private static String country(int numeric) {
        for (com.github.brivoro.emvnfccard.model.enums.CountryCodeEnum country
                : com.github.brivoro.emvnfccard.model.enums.CountryCodeEnum.values()) {
            if (country.getNumeric() == numeric) {
                return country.name();
            }
        }
        return String.valueOf(numeric);
    }

    private byte[] readRecord(int sfi, int record) throws CommunicationException {
        return provider.transceive(new byte[]{0x00, (byte) 0xB2, (byte) record, (byte) ((sfi << 3) | 4), 0x00});
    }

    private byte[] getData(String tag) throws CommunicationException {
        byte[] tagBytes = hex(tag);
        byte[] response = provider.transceive(new byte[]{(byte) 0x80, (byte) 0xCA, tagBytes[0], tagBytes[1], 0x00});
        return ok(response) ? TlvUtil.find(response, tag) : null;
    }

    private int getDataInt(String tag) throws CommunicationException {
        byte[] value = getData(tag);
        if (value == null || value.length == 0) {
            return -1;
        }
        int result = 0;
        for (byte b : value) {
            result = (result << 8) | (b & 0xFF);
        }
        return result;
    }

    private byte[] command(int cla, int ins, int p1, int p2, byte[] data) throws CommunicationException {
        byte[] apdu = new byte[data.length + 6];
        apdu[0] = (byte) cla;
        apdu[1] = (byte) ins;
        apdu[2] = (byte) p1;
        apdu[3] = (byte) p2;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        return provider.transceive(apdu);
    }

    private static int sw(byte[] response) {
        if (response == null || response.length < 2) {
            return -1;
        }
        return ((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF);
    }

    private static boolean ok(byte[] response) {
        return sw(response) == 0x9000;
    }

    /** BCD digits, without the F padding. */
    private static String digits(byte[] bcd) {
        return TlvUtil.hex(bcd, 0, bcd.length).replace("F", "");
    }

    private static byte[] hex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** A date of the card; an expiry is the last day of its month. */
    private static java.util.Date date(String pattern, String text, boolean endOfMonth) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(text));
            if (endOfMonth) {
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            return calendar.getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
