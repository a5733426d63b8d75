package com.mobile.connect.payment.directdebit;

import com.mobile.connect.exception.PWError;
import com.mobile.connect.exception.PWException;
import com.mobile.connect.payment.PWPaymentParams;
import com.mobile.connect.payment.PaymentParams;

import java.math.BigInteger;

/**
 * Payment parameters for International Direct Debit.
 */
public final class InternationalDirectDebitParams implements
		IInternationalDirectDebitParams {

	private static final String KEY_DD_IBAN = "dd_iban";
	private static final String KEY_DD_BIC = "dd_bic";
	private static final String KEY_DD_BANK_COUNTRY = "dd_bank_country";
	protected static final String KEY_DD_NAME = "dd_name";
	protected static final String KEY_DD_BANK_NAME = "dd_bank_name";
	
	private static final String KEY_DD_MANDATE_ID ="dd_mandate_id";
	private static final String KEY_DD_DATE_OF_SIGNATURE ="dd_date_of_signature";
	private static final String KEY_DD_DUE_DATE ="dd_due_date";

	/**
	 * Holds no values itself: all getters and setters go through _wrappedAround.getParams() with
	 * the dd_* keys, so wrappers over one params object share values.
	 */
	private PWPaymentParams _wrappedAround;
	
	/**
	 * Adds international direct debit parameters to payment parameter.
	 * 
	 * @param paymentParams
	 *            Payment parameters for a basic payment request.
	 * @param accountHolder
	 *            Name of account holder.
	 * @param accountNumber
	 *            IBAN.
	 * @param bankCode
	 *            Bank Identification Code (BIC)
	 * @param bankCountryCode
	 *            Country code of bank
	 * @param bankName
	 *            Name of bank (optional)
	 * @throws PWException
	 *             will be thrown if validation fails
	 */
	public static void addDirectDebitParams(PWPaymentParams paymentParams,
			String accountHolder, String accountNumber, String bankCode,
			String bankCountryCode, String bankName) throws PWException {

		PWException.checkNotNull(accountHolder, PWError._getPaymentParamAccountHolderError());
		PWException.checkArgument(accountHolder.length() > 0, PWError._getPaymentParamAccountHolderError());

		PWException.checkNotNull(accountNumber, PWError._getPaymentParamAccountNumberError());
		// Checked before cleaning, so spaces and lowercase letters are rejected here; of the
		// characters cleanIban removes, only hyphens can reach it.
		PWException.checkArgument(accountNumber.matches("[0-9A-Z-]+"), PWError._getPaymentParamAccountNumberError());

		String iban = cleanIban(accountNumber);
		// A number made only of hyphens passes the pattern but cleans to an empty string.
		PWException.checkArgument(iban.length() > 0, PWError._getPaymentParamAccountNumberError());
		PWException.checkArgument(validateIBAN(iban), PWError._getPaymentParamAccountNumberError());

		PWException.checkNotNull(bankCode, PWError._getPaymentParamBankCodeError());
		PWException.checkArgument(bankCode.matches("[0-9A-Z-]*"), PWError._getPaymentParamBankCodeError());

		bankCode = cleanBic(bankCode);
		// The cleaned BIC must be empty, 8 or 11 characters long, so empty means no BIC; the bank
		// country code is stored without any check.
		PWException.checkArgument((bankCode.length() == 0) | (bankCode.length() == 8) | (bankCode.length() == 11),
				PWError._getPaymentParamBankCodeError());
		
		InternationalDirectDebitParams intlowner = wrapAround(paymentParams);
		intlowner.setName(accountHolder);
		intlowner.setIBAN(iban);
		intlowner.setBIC(bankCode);
		intlowner.setBankCountryCode(bankCountryCode);
		// A missing bank name is stored as an empty string, so getBankName returns "" rather than
		// null after this overload.
		if(bankName!=null)
		{
			intlowner.setBankName(bankName);
		}
		else
		{
			intlowner.setBankName("");
		}
				
	}

	private static String cleanIban(String iban) {
		return iban.replace(" ", "").replace("-", "").toUpperCase();
	}

	private static String cleanBic(String bic) {
		return bic.replace(" ", "").replace("-", "").toUpperCase();
	}
	
	
	/**
	 * Adds direct debit parameters with mandate data to payment parameter.
	 * 
	 * @param paymentParams
	 *            Payment parameters for a basic payment request.
	 * @param iban
	 *            	IBAN (required)
	 * @param bic
	 *            	Bank Identification Code (optional)    
	 * @param name
	 * 				Account holder name
	 * @param mandateId
	 * 				(optional)            
	 * @param  dueDate
	 *          (optional)
	 * @param  dateOfSignature
	 *          (optional)          
	 * @throws PWException
	 *             will be thrown if validation fails
	 */
	public static void addDirectDebitParams(PaymentParams paymentParams,
			String iban, String bic, String name, String mandateId, String dueDate, String dateOfSignature) throws PWException {

		// Unlike the other overload, the pattern is checked after cleaning, so spaces, hyphens and
		// lowercase letters are accepted.
		PWException.checkNotNull(iban, PWError._getPaymentParamsInvalidIBANError());
				
		iban = cleanIban(iban);
		PWException.checkArgument(iban.matches("[0-9A-Z]*"), PWError._getPaymentParamsInvalidIBANError());
		PWException.checkArgument(validateIBAN(iban), PWError._getPaymentParamsInvalidIBANError());

		// BIC is optional: null skips all checks and goes to setBIC as is; name, mandateId and
		// both dates are stored unchecked.
		if (bic != null) {
			bic = cleanBic(bic);
			PWException.checkArgument(bic.matches("[0-9A-Z-]*"), PWError._getPaymentParamsInvalidBICError());
			PWException.checkArgument((bic.length() == 0) | (bic.length() == 8) | (bic.length() == 11),
					PWError._getPaymentParamsInvalidBICError());			
		}
		
		InternationalDirectDebitParams intlowner = wrapAround(paymentParams);		
		intlowner.setIBAN(iban);
		intlowner.setName(name);
		intlowner.setBIC(bic);
		intlowner.setMandateId(mandateId);
		intlowner.setDueDate(dueDate);
		intlowner.setDateOfSignature(dateOfSignature);
	}
	
	/**
	 * Wraps the given payment parameters.
	 * 
	 * @param paymentParams
	 *            Payment parameters for a basic payment request.
	 * @return the wrapped payment parameter
	 */
	public static InternationalDirectDebitParams wrapAround(
			PWPaymentParams paymentParams) {
		return new InternationalDirectDebitParams(paymentParams);
	}

	/**
	 * No null check: a null paymentParams only fails, with NullPointerException, on the first get
	 * or put.
	 */
	private InternationalDirectDebitParams(PWPaymentParams paymentParams) {
		this._wrappedAround = paymentParams;
	}

	/**
	 * Masks the IBAN, keeping only its last four characters.
	 */
	@Override
	public void mask() {
		if (getIBAN() == null) {
			return;
		}
		String iban = getIBAN();
		// Keeps the last four characters, e.g. "AB12345" becomes "2345"; an IBAN of four or fewer
		// characters is left whole. The stored value is overwritten.
		setIBAN(iban.substring(iban.length() > 4 ? iban.length() - 4 : 0));
	}

	/**
	 * returns the IBAN.
	 * 
	 * @return the IBAN.
	 */
	@Override
	public String getIBAN() {
		return _wrappedAround.getParams().get(KEY_DD_IBAN);
	}

	private void setIBAN(String iban) {
		_wrappedAround.getParams().put(KEY_DD_IBAN, iban);
	}

	/**
	 * returns the BIC.
	 * 
	 * @return the bank's Bank Identification Code.
	 */
	@Override
	public String getBIC() {
		return _wrappedAround.getParams().get(KEY_DD_BIC);
	}

	

	private void setBIC(String bic) {
		_wrappedAround.getParams().put(KEY_DD_BIC, bic);
	}

	@Override
	public String getBankCountryCode() {
		return _wrappedAround.getParams().get(KEY_DD_BANK_COUNTRY);
	}

	private void setBankCountryCode(String iBankCountryCode) {
		_wrappedAround.getParams().put(KEY_DD_BANK_COUNTRY, iBankCountryCode);
	}

	/**
	 * returns the name.
	 * 
	 * @return the name of the account holder.
	 */
	@Override
	public String getName() {
		return _wrappedAround.getParams().get(KEY_DD_NAME);
	}

	private void setName(String name) {
		_wrappedAround.getParams().put(KEY_DD_NAME, name);
	}

	@Override
	public String getBankName() {
		return _wrappedAround.getParams().get(KEY_DD_BANK_NAME);
	}

	private void setBankName(String bankName) {
		_wrappedAround.getParams().put(KEY_DD_BANK_NAME, bankName);
	}
	
	/**
	 * Sets the Date of Signature.
	 */
	private void setDateOfSignature(String dateOfSignature)
	{		
		_wrappedAround.getParams().put(KEY_DD_DATE_OF_SIGNATURE, dateOfSignature);
	}
	
	/**
	 * Sets the DueDate.
	 */
	private void setDueDate(String dueDate)
	{		
		_wrappedAround.getParams().put(KEY_DD_DUE_DATE, dueDate);
	}
	
	/**
	 * Sets the MandateId.
	 */
	private void setMandateId(String MandateId)
	{		
		_wrappedAround.getParams().put(KEY_DD_MANDATE_ID, MandateId);
	}
	
	
	
	/**
	 * Getter method for the MandateId
	 * @return MandateId
	 */
	public String getMandateID()
	{
		return _wrappedAround.getParams().get(KEY_DD_MANDATE_ID);
	}
	
	/**
	 *  Getter method for Date of Signature
	 * @return DateofSignature
	 */
	public String getDateOfSignature()
	{
		return _wrappedAround.getParams().get(KEY_DD_DATE_OF_SIGNATURE);		
	}
	
	/**
	 * Getter method for the DueDate
	 * @return DueDate
	 */
	public String getDueDate()
	{
		return _wrappedAround.getParams().get(KEY_DD_DUE_DATE);
	}
	
	/**
	 * Checks if the provided IBAN is valid.
	 * 
	 * @param iban
	 *            International Bank Account Number
	 * @return {@code true} if the IBAN is valid
	 */
	public static boolean validateIBAN(String iban) {
		// Rejects four characters or fewer, which also keeps the substring calls below in range. A
		// null iban throws NullPointerException.
		if (iban.length() <= 4)
			return false;
		String firstTwo = iban.substring(0, 2);
		String nextTwo = iban.substring(2, 4);
		// Moves the first four characters to the end, then turns each letter into two digits (A=10
		// ... Z=35): "AB12345" becomes "345AB12", then "345101112". The IBAN is valid when that
		// number mod 97 is 1.
		String newIban = (iban.substring(4) + firstTwo) + nextTwo;
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < newIban.length(); i++) {
			int c = newIban.charAt(i);
			if ((c >= 'A') && (c <= 'Z')) {
				b.append(c - 'A' + 10);
			} else {
				b.append(newIban.charAt(i));
			}
		}
		BigInteger bi = new BigInteger(b.toString());
		BigInteger mod = new BigInteger("97");
		return bi.mod(mod).intValue() == 1;
	}
}
