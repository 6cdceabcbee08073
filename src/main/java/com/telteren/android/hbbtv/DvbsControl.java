package com.telteren.android.hbbtv;

import com.telteren.android.dtv.control.DtvRfControl;
import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.DtvProgramSignalInfo;
import com.telteren.android.tvapi.common.vo.TvOsType;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.DvbsTransponderInfo;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.LocationInfo;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.SatelliteInfo;
import com.telteren.android.tvapi.dtv.dvb.vo.DvbMuxInfo;
import com.telteren.android.tvapi.dtv.dvb.vo.EwsInfo;
import com.telteren.android.tvapi.dtv.vo.DtvDemodType;
import com.telteren.android.tvapi.dtv.vo.DtvDemodVersion;
import com.telteren.android.tvapi.dtv.vo.EnumParentalRating;

public interface DvbsControl extends DtvRfControl {
	/**
	 * @category Service Management: To retrieve the count of the Programes 
	 * recorded in the service manager.
	 * @return Count of the Programes.
	 */
	int getServiceCount()throws TvCommonException;
	
	/**
	 * @category Service Management: To retrieve the array of IDs of the 
	 * Programes recorded in the service manager.
	 * @return Array of the IDs.
	 */
	@Override
	int[] getServiceIds()throws TvCommonException;
	
	/**
	 * @category Service Management: To retrieve the complete info
	 * of the Satellite.
	 * @return SatelliteInfo Object.
	 */
	SatelliteInfo getSatellite(int index)throws TvCommonException;
	
	/**
	 * @category Service Management: To retrieve the complete info of the 
	 * Transponder.
	 * @return DvbsTransponderInfo Object.
	 */
	DvbsTransponderInfo getTransponder(int satId , int transponderId) throws TvCommonException;
	
	/**
	 * @category Service Management: To retrieve the total no. of Satellites
	 * recorded in the service manager.
	 * @return Count of Satellite.
	 */
	int getSatelliteCount()throws TvCommonException;
	
	/**
	 * @category Service Management: To retrieve the Ids of the Satellites
	 * recorded in the service manager.
	 * @return Array of Satellite Ids.
	 */
	int[] getSatelliteIds()throws TvCommonException;
	
	/** 
	 * @category Tunning: Retrieve the DVB signal type.
	 * @return Signal type.
	 */
	int getSignalType() throws TvCommonException;

	/**
	 * @category Tunning: Stop DVB scaning.
	 */
	void stopScan() throws TvCommonException;
	
	/**
	 * @category Program Management: Retrieve current mux index.
	 * @return Index of the current Mux(int).
	 */
	int getCurrentMuxIndex() throws TvCommonException;
	
	/**
	 * @category Program Management: Retrieve current lock status.
	 * @return Lock status(int).
	 */
	int getLockStatus() throws TvCommonException;
	
	/**
	 * @category Program Management: Check specified service Index whether visible or not.
	 * @return Visible or not(Boolean).
	 */
	boolean isVisible(int serviceIndex) throws TvCommonException;
	
	/**
	 * @category Program Management: Check specified service Index whether encrypted or not.
	 * @return Encryption status of the service(Boolean).
	 */
	boolean isEncrypted(int serviceIndex) throws TvCommonException;
	
	/**
	 * @category Program Management: Check specified service Index whether favourite or not.
	 * @return Favourite or not(Boolean).
	 */
	boolean isFavorite(int serviceIndex) throws TvCommonException;
	
	/**
	 * @category Program Management: Check specified service Index whether deleted or not.
	 * @return Delete status of the service(Boolean).
	 */
	boolean isDeleted(int serviceIndex) throws TvCommonException;
	
	/**
	 * @category Program Management: Check specified service Index whether selected or not.
	 * @return Selection status(Boolean).
	 */
	boolean isSelected(int serviceIndex) throws TvCommonException;
	
	/**
	 * @category Program Management: Get Location info.
	 * @return LocationInfo Object
	 */
	LocationInfo getLocation(int locIndex) throws TvCommonException;
	
	/**
	 * @category Program Management: check whether the specified service index refer the to a
	 * Radio Object or not.
	 * @return Boolean teeling the result.
	 */
	boolean isRadio(int index) throws TvCommonException;

	/**
	 * @category Program Management: check whether the specified service index refer to a
	 * data service or not.
	 * @return Boolean teeling the result.
	 */
	boolean isData(int serviceIndex) throws TvCommonException;
	
	/**
	 * @category Program Management: retrieve the service type for the service index passed as parameter.
	 * @return integer teeling the result.
	 */
	int getServiceType(int serviceIndex) throws TvCommonException;
	
	/**
	 * @category Program Management: retrieve service number for the service index passed as parameter.
	 * @return integer teeling the service number result.
	 */
	int getServiceNumber(int serviceIndex) throws TvCommonException;
	
	/**
	 * @category System: Get the device name
	 * @return DeviceName
	 */
	String getDeviceName() throws TvCommonException;

	/**
	 * @category System: Get the version string
	 * @return Version String
	 */
	String getVersionString() throws TvCommonException;
	
	/**
	 * @category System: Get the demodulator version
	 * @param type
	 *            Demodulator type
	 * @return Reference of dvb demod version specified by type
	 */
	DtvDemodVersion getDemodVersion(DtvDemodType type) throws TvCommonException;
	
	 /** 
	 * @category Tunning: Set DVB signal type.
	 * @param Signal type.
	 */
	void setSignalType(short type) throws TvCommonException;
	
	/** 
	 * @category Service Management: Set TimeZone.
	 * @param TvOsType.EnumTimeZone.
	 */
	void setTimeZone(TvOsType.EnumTimeZone timezone) throws TvCommonException;
	
	/** 
	 * @category Service Management: Set Parental rating
	 * @param Parentalrating
	 */
	void setParentalRating(EnumParentalRating rating) throws TvCommonException;	
	
	/** 
	 * @category Transponder Management: check the validity of the transponder 
	 * passed as the argument.
	 * @param BankID of the satellite for which the transponder is to be checked.
	 * @param id of the transponder 
	 * @return boolean teeling the result.
	 */
	boolean isValidTransponder(int bankId, int transponderId) throws TvCommonException;

	/** 
	 * @category Service Management: checks whether two services are same or not.
	 * @param index of the first service.
	 * @param index of the second service 
	 * @return boolean teeling the result.
	 */
	boolean isSameService(int index1, int index2) throws TvCommonException; 
	
	/** 
	 * @category Satellite Window: Tune to specific transponder.
	 * @param bankId of the satellite in which transponder index is to be set.
	 * @param transponder index to be set for the satellite selected.
	 * @return Status:boolean teeling the result.
	 */
	boolean setTransponder(int bankId , int transIndex, DvbsTransponderInfo dvbsInfo) throws TvCommonException;

	/** 
	 * @category Satellite Window: Select a specific satellite
	 * @param Satellite Id.
	 */
	void selectSatellite(int satId) throws TvCommonException;

	/** 
	 * @category Program Management: check whether the specified service index refer the to a
	 * Tv Object or not.
	 * @return Boolean teeling the result.
	 */
    boolean isTv(int index) throws TvCommonException;

	/** 
	 * @category Program Management: check the satellite for the index passed
	 * as the argument.
	 * @param index to be checked.
	 * @return boolean teeling the result.
	 */
    boolean checkSatellite(short index) throws TvCommonException;

	/** 
	 * @category System: check whether any mode is forced or not
	 * @return boolean teeling the result.
	 */
    boolean isForceMode() throws TvCommonException;

	/** 
	 * @category System: Get the mux info of the tunned frequency.
	 * @return MuxInfo Object.
	 */
    DvbMuxInfo getCurrentMuxInfo() throws TvCommonException;

	/** 
	 * @category System: Get the mux Info from the mux Index.
	 * @param Index of the mux for which info is searched.
	 * @return MuxInfo Object for the specified index.
	 */
    DvbMuxInfo getMuxInfoByIndex(int index, short muxType) throws TvCommonException;

	/** 
	 * @category System: Get the current Network Id.
	 * @return network Id.
	 */
    int getNetworkId() throws TvCommonException;

	/** 
	 * @category System: Get the Frequency.
	 * @return frequency of the signal.
	 */
    @Override
    int getFrequency() throws TvCommonException;

	/** 
	 * @category System: check whether the system is performing a scan
	 * @return performing a scan or not.
	 */
    boolean isScanning() throws TvCommonException;
    
    /** 
	 * @category Transponder Management: retrieve the total number of transponders available
	 * in the service manager memory.
	 * @return count of transponders.
	 */
    int getTransponderCount() throws TvCommonException;

	/** 
	 * @category LNB: adds a satellite object to satellite database.
	 * @param satellite to be added.
	 * @return status of addition.
	 */  
    boolean addSatellite(SatelliteInfo satInfo) throws TvCommonException;
    
    /** 
	 * @category LNB: delete a satellite object by the index of the satellite to be deleted.
	 */  
    void deleteSatellite(int index) throws TvCommonException;

    /** 
	 * @category LNB: updates a satellite object from the satellite database.
	 * @param index of the satellite to be updated.
	 * @return status of updation.
	 */  
    boolean updateSatellite(int index, SatelliteInfo info) throws TvCommonException;

	/** 
	 * @category Transponder Management: updates a transponder object in the service 
	 * manager database.
	 * @param index of the satellite for which transponder to be updated.
	 * @param transponder to be updated.
	 * @return status of updation.
	 */
    boolean updateTransponder(int satId, DvbsTransponderInfo dvbsInfo) throws TvCommonException;

    /** 
	 * @category Program Management: set the favourite status of the service index
	 * passed as the first argument as enable or disable depending on the second 
	 * argument.
	 * @param index of the service whose status is to be changed.
	 * @param Boolean
	 */
	void setFavorite(int index, boolean mode) throws TvCommonException;

    /** 
	 * @category Program Management: retrieves the EWS info.
	 * @return EWS_Param
	 */
    EwsInfo getEwsInfo() throws TvCommonException;

	/** 
	 * @category Program Management: Stop the current service.
	 */
    void stopService() throws TvCommonException;

	/** 
	 * @category Program Management: Tune in to the service specified by the 
	 * service index.
	 * @param index of the service to which it is to be tuned in.
	 */
    @Override
    void tuneService(int index) throws TvCommonException;

	/** 
	 * @category Program Management: gets the signal information.
	 * @return signal information.
	 */
    DtvProgramSignalInfo getProgramSignalInfo() throws TvCommonException;

	/** 
	 * @category Program Management: gets the lock status at selected index.
	 * @param index .
	 * @return boolean value telling the status.
	 */
    boolean isLocked(int index) throws TvCommonException;

}
